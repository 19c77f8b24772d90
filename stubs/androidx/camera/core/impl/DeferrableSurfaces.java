// Stand-in for CameraX's DeferrableSurfaces (androidx.camera, not served): the timeout job of
// surfaceListWithTimeout, which completes the pending surface list with nothing.
package androidx.camera.core.impl;

import futures.ResultCompleter;

public final class DeferrableSurfaces {
    private DeferrableSurfaces() {
    }

    public static void d(ResultCompleter completer) {
        completer.set(null);
    }
}
