package adapter.gdt.nativead;

import android.app.Activity;

/**
 * Runs an ad action of the given kind for an activity (DelayedActivityAction).
 */
public interface AdActionDispatcher {
    /**
     * kind selects which ad action runs for the given activity.
     */
    void dispatch(Activity activity, int kind, boolean flag);
}
