package common;

import java.util.Collection;

import cn.jzvd.JZUtils;

/**
 * Static helpers shared by several screens.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Copies the numbers into a new float array, in order.
     */
    public static float[] toFloatArray(Collection<? extends Number> values) {
        // Sized from size() before the loop, so the collection must not change meanwhile. An empty
        // collection gives an empty array, and a null element throws at floatValue().
        float[] result = new float[values.size()];
        int i = 0;
        for (Number value : values) {
            result[i++] = value.floatValue();
        }
        return result;
    }

    /**
     * Formats a play time in milliseconds as mm:ss (hh:mm:ss from one hour), as the video player shows it.
     */
    public static String formatTime(long timeMs) {
        return JZUtils.stringForTime(timeMs);
    }
}
