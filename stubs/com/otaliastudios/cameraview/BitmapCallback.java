// Stand-in for com.otaliastudios:cameraview (no camera device here): receives the bitmap of a taken picture.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapCallback {
    /** Called on the main thread; null when the picture could not be decoded. */
    void onBitmapReady(@Nullable Bitmap bitmap);
}
