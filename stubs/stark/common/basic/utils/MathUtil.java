// Stand-in for the stark SDK's math helper (stark.common.basic.utils).
package stark.common.basic.utils;

import java.util.Random;

public final class MathUtil {
    private static final Random RANDOM = new Random();

    private MathUtil() {
    }

    /** A random int from min to max, both included. */
    public static int randomInt(int min, int max) {
        if (max < min) {
            int t = min;
            min = max;
            max = t;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }
}
