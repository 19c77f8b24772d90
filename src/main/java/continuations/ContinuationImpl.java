package continuations;

import coroutines.Continuation;

/**
 * Base of generated continuations; keeps the intercepted form once made.
 */
public abstract class ContinuationImpl implements Continuation {
    private Continuation intercepted;

    /**
     * The intercepted continuation; without an interceptor it is this continuation.
     */
    public Continuation intercepted() {
        Continuation result = intercepted;
        // The first call stores this, and later calls return the stored value. The field is not
        // volatile, so racing first calls may each store it.
        if (result == null) {
            result = this;
            intercepted = result;
        }
        return result;
    }
}
