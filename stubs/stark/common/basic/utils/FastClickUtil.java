// Stand-in for the stark SDK's double-tap guard (stark.common.basic.utils): true for a click within 500 ms of the
// previous one.
package stark.common.basic.utils;

import android.os.SystemClock;

public final class FastClickUtil {
    public static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    private FastClickUtil() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < MIN_INTERVAL_MS;
        sLastClickTime = now;
        return fast;
    }
}
