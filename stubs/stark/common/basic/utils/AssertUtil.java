// Stand-in for the stark SDK's argument checks (stark.common.basic.utils): throw with the given message.
package stark.common.basic.utils;

import android.text.TextUtils;

public final class AssertUtil {
    private AssertUtil() {
    }

    public static void assertForNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    public static void assertForEmpty(String str, String msg) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(msg);
        }
    }
}
