package callback;

/**
 * A deferred ad call whose result is read on the ad thread (adapter.gdt.nativead.ExpressRequestIdTask).
 */
public interface AdCallbackE {
    /**
     * Takes no arguments, so any inputs must be captured when created.
     */
    Object invoke();
}
