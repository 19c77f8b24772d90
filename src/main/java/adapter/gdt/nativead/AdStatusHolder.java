package adapter.gdt.nativead;

/**
 * Holds an ad status that is read on the ad thread (ExpressRequestIdTask).
 */
public interface AdStatusHolder {
    /**
     * Called on the ad thread. The status comes back untyped, so callers must cast it.
     */
    Object readStatus();
}
