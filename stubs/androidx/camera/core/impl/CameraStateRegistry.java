// Stand-in for CameraX's CameraStateRegistry (androidx.camera, not served): the listener told that a camera
// may be opened.
package androidx.camera.core.impl;

public final class CameraStateRegistry {
    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
