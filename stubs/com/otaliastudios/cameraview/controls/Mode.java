// Stand-in for com.otaliastudios:cameraview (no camera device here): what the camera view captures.
package com.otaliastudios.cameraview.controls;

public enum Mode {
    PICTURE,
    VIDEO
}
