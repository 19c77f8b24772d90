package adapter.gdt.nativead;

/**
 * Holds an ad state that is read on the ad thread (ExpressRequestIdTask).
 */
public interface AdStateHolder {
    /**
     * Called on the ad thread. The state comes back untyped, so callers must cast it.
     */
    Object readState();
}
