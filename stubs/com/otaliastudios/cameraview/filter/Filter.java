// Stand-in for com.otaliastudios:cameraview (no camera device here): an effect put on the camera preview
// and its snapshots (the real one is a GL shader; here see ColorMatrixFilter).
package com.otaliastudios.cameraview.filter;

public interface Filter {
}
