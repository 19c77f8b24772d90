package callback;

import android.app.Activity;

/**
 * Holds the activity that a callback reports back to.
 */
public class ActivityCallback {
    /**
     * Not final: may be reassigned or cleared after construction.
     */
    public Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }
}
