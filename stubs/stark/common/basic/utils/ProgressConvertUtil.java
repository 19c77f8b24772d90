// Stand-in for the stark SDK's slider helper (stark.common.basic.utils): maps a slider position onto a value range.
package stark.common.basic.utils;

public final class ProgressConvertUtil {
    private ProgressConvertUtil() {
    }

    /** progress out of maxProgress, mapped linearly from minValue to maxValue. */
    public static float progress2value(int progress, float minValue, float maxValue, int maxProgress) {
        if (maxProgress == 0) {
            return minValue;
        }
        return minValue + (maxValue - minValue) * progress / maxProgress;
    }
}
