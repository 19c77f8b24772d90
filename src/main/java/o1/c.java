package o1;

/**
 * The identifier client's database access: the context its content resolver comes from.
 */
public class c {
    /** The application context. */
    public Object b_3;

    public c(Object context) {
        this.b_3 = context;
    }
}
