// Stand-in for com.otaliastudios:cameraview (no camera device here): the ready-made filters; each builds a
// ColorMatrixFilter.
package com.otaliastudios.cameraview.filter;

import android.graphics.ColorMatrix;

import androidx.annotation.NonNull;

/**
 * Only four of the library's presets, each a colour matrix; the library's newInstance builds GL
 * shader filters instead, with NONE giving a NoFilter.
 */
public enum Filters {
    NONE,
    GRAYSCALE,
    SEPIA,
    INVERT_COLORS;

    @NonNull
    public Filter newInstance() {
        ColorMatrix matrix = null;
        switch (this) {
            case GRAYSCALE:
                matrix = new ColorMatrix();
                matrix.setSaturation(0f);
                break;
            case SEPIA:
                matrix = new ColorMatrix();
                matrix.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                break;
            case INVERT_COLORS:
                matrix = new ColorMatrix(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return new ColorMatrixFilter(matrix);
    }
}
