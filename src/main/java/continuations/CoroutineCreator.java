package continuations;

import coroutines.Continuation;

/**
 * A block that can build its own continuation for a receiver and a completion.
 */
public interface CoroutineCreator {
    /**
     * Returns the continuation for this block, built from receiver and completion.
     */
    Continuation create(Continuation receiver, Continuation completion);
}
