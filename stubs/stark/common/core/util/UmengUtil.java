// Stand-in for the stark SDK's Umeng analytics helper (stark.common.core.util): no analytics service here; events
// are written to the log.
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class UmengUtil {
    private UmengUtil() {
    }

    public static void umEvent(Context context, String eventId, Map<String, ?> extras) {
        Log.i("UmengUtil", "event " + eventId + " " + extras);
    }
}
