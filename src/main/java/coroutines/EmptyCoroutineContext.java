/*
 * The single empty context where chains end: fold returns the initial value untouched, and
 * removing any key changes nothing.
 */
package coroutines;

/**
 * The context with no elements.
 */
public final class EmptyCoroutineContext implements CoroutineContext {
    /**
     * CombinedContext and MergeOperation.plus compare against this instance by identity.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public Object fold(Object initial, MergeOperation operation) {
        return initial;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
