package coroutines;

/**
 * An indexed set of context elements.
 */
public interface CoroutineContext {
    /**
     * Accumulates the elements from left to right, starting with initial.
     */
    Object fold(Object initial, MergeOperation operation);

    /**
     * This context without the element under key.
     */
    CoroutineContext minusKey(Key key);
}
