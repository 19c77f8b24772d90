// Stand-in for com.otaliastudios:cameraview (no camera device here): which lens the camera view uses.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK,
    FRONT
}
