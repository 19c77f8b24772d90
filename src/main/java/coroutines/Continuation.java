package coroutines;

/**
 * Receives the result of a suspended computation.
 */
public interface Continuation {
    CoroutineContext getContext();

    /**
     * Called with the outcome once the suspended computation is over.
     */
    void resumeWith(Object result);
}
