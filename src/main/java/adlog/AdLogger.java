package adlog;

import android.util.Log;

/**
 * Debug log for the ad loaders.
 */
public final class AdLogger {
    /**
     * The same tag as AdLog, so one tag filter shows both.
     */
    private static final String TAG = "AdLog";

    private AdLogger() {
    }

    public static void d(String msg) {
        // String.valueOf makes a null message log as "null".
        Log.d(TAG, String.valueOf(msg));
    }
}
