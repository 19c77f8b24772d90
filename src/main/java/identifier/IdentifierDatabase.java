package identifier;

/**
 * The identifier client's database access: the context its content resolver comes from.
 */
public class IdentifierDatabase {
    /** The application context. */
    public Object context;

    /**
     * The context may be any object and is stored as given.
     */
    public IdentifierDatabase(Object context) {
        this.context = context;
    }
}
