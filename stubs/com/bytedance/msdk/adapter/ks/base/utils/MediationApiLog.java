// Stand-in for the GroMore Kuaishou adapter's log (Bytedance mediation SDK, not served): writes to the Android log.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag == null ? "MediationApiLog" : tag, String.valueOf(message));
    }
}
