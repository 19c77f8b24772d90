// Stand-in for the stark SDK's time formatting (stark.common.basic.utils).
package stark.common.basic.utils;

import java.util.Locale;

public final class TimeUtil {
    private TimeUtil() {
    }

    /** A duration in ms as "mm:ss" (minutes go past 59 rather than wrap). */
    public static String getMmss(long ms) {
        long totalSec = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSec / 60, totalSec % 60);
    }
}
