// Stand-in for the stark SDK's resource helper (stark.common.basic.utils): resources of the app.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public final class ResUtil {
    private ResUtil() {
    }

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
