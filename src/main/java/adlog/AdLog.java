package adlog;

import android.util.Log;

/**
 * Debug log of the GDT ad loaders and wrappers.
 */
public final class AdLog {
    /**
     * The same tag as AdLogger, so one tag filter shows both.
     */
    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void d(String msg) {
        // String.valueOf makes a null message log as "null".
        Log.d(TAG, String.valueOf(msg));
    }
}
