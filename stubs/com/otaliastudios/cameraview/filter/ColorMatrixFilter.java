// Stand-in for com.otaliastudios:cameraview (no camera device here): the stand-in's filter, a colour matrix that
// the stand-in CameraView applies to the preview and the snapshots (null: no effect).
package com.otaliastudios.cameraview.filter;

import android.graphics.ColorMatrix;

import androidx.annotation.Nullable;

public class ColorMatrixFilter implements Filter {
    @Nullable
    private final ColorMatrix mMatrix;

    public ColorMatrixFilter(@Nullable ColorMatrix matrix) {
        mMatrix = matrix;
    }

    @Nullable
    public ColorMatrix getColorMatrix() {
        return mMatrix;
    }
}
