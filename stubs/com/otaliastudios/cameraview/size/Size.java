// Stand-in for com.otaliastudios:cameraview (no camera device here): a picture size in pixels.
package com.otaliastudios.cameraview.size;

import androidx.annotation.NonNull;

/**
 * Unlike the library's Size, this one has no flip() and is not Comparable by area.
 */
public class Size {
    private final int mWidth;
    private final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).mWidth == mWidth && ((Size) o).mHeight == mHeight;
    }

    @Override
    public int hashCode() {
        return 31 * mWidth + mHeight;
    }

    @NonNull
    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }
}
