// Stand-in for com.otaliastudios:cameraview (no camera device here): the camera view's events, all on the main
// thread; override the ones wanted.
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

public abstract class CameraListener {

    public void onCameraOpened(@NonNull CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(@NonNull CameraException exception) {
    }

    public void onPictureTaken(@NonNull PictureResult result) {
    }
}
