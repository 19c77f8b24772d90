// Stand-in for XPopup (com.lxj.xpopup, not served): helpers.
package com.lxj.xpopup.util;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Runs a deferred popup action. */
    public static void a(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
