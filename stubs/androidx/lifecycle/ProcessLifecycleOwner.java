// Stand-in for androidx lifecycle-process's ProcessLifecycleOwner (not served): the app-wide lifecycle, paused
// and stopped a moment after the last activity pauses and stops.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Never updated here; the real owner counts activity callbacks.
     */
    int resumedCounter;
    int startedCounter;
    boolean pauseSent = true;
    boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /** The delayed job: pause, then stop, if no activity came back meanwhile. */
    public static void a(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded();
        owner.dispatchStopIfNeeded();
    }

    void dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }
}
