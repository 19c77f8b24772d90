// Stand-in for CameraX's CameraX (androidx.camera, not served): the camera runtime instance.
package androidx.camera.core;

public final class CameraX {
}
