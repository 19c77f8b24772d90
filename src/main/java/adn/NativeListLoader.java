package adn;

/**
 * GDT loader that reports its events to the callback.
 */
public class NativeListLoader {
    /**
     * The callback is a plain field, so whoever reports through it must check it for null first.
     */
    public AdCallback callback;
}
