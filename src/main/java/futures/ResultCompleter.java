package futures;

/**
 * Completes a pending result with a value.
 */
public interface ResultCompleter {
    /**
     * Accepts any Object; what the boolean reports is up to the implementation.
     */
    boolean set(Object value);
}
