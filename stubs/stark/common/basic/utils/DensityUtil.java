// Stand-in for the stark SDK's screen-size helper (stark.common.basic.utils): the screen's width and height in px.
package stark.common.basic.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** The screen width in px (the name is the SDK's). */
    public static int getWith(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
