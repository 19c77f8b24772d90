// Stand-in for CameraX's ImageCapture (androidx.camera, not served): only the two future transforms the app's
// merged callback calls.
package androidx.camera.core;

import java.util.List;

public class ImageCapture {

    /** Transform of a list of per-request results into the one capture result: no result. */
    public static Void k(List<?> results) {
        return null;
    }

    /** Transform of a flash/focus check result into the capture pipeline's result: no result. */
    public static Void g(Boolean ok) {
        return null;
    }
}
