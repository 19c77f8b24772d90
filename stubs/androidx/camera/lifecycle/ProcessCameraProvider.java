// Stand-in for CameraX's ProcessCameraProvider (androidx.camera, not served): the process-wide provider and the
// transform that binds it to the initialised CameraX.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();
    private CameraX mCameraX;

    public static ProcessCameraProvider a(CameraX cameraX) {
        sAppInstance.mCameraX = cameraX;
        return sAppInstance;
    }
}
