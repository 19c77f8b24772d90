package adapter.gdt.nativead;

/**
 * Another GDT ad type whose status is read on the ad thread (ExpressRequestIdTask).
 */
public interface AdTrackerC {
    /**
     * The status comes back untyped, so callers must cast it.
     */
    Object queryStatus();
}
