// Stand-in for com.otaliastudios:cameraview (no camera device here): a taken picture, built by the stand-in
// CameraView from the frame its lens was given (see CameraView.setLensFrame).
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;

public class PictureResult {
    private final Bitmap mBitmap;

    public PictureResult(@NonNull Bitmap bitmap) {
        mBitmap = bitmap;
    }

    @NonNull
    public Size getSize() {
        return new Size(mBitmap.getWidth(), mBitmap.getHeight());
    }

    /** The picture as JPEG bytes, as a camera delivers it. */
    @NonNull
    public byte[] getData() {
        // Re-encodes the bitmap as a new JPEG on every call; the library returns the bytes the
        // camera gave.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /** Hands a new bitmap of the picture, at full size, to the callback on the main thread. */
    public void toBitmap(@NonNull BitmapCallback callback) {
        toBitmap(Integer.MAX_VALUE, Integer.MAX_VALUE, callback);
    }

    /**
     * Hands a new bitmap of the picture to the callback on the main thread, scaled down (aspect kept) to fit
     * maxWidth x maxHeight if it is larger.
     */
    public void toBitmap(int maxWidth, int maxHeight, @NonNull BitmapCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int w = mBitmap.getWidth();
            int h = mBitmap.getHeight();
            float scale = Math.min(1f, Math.min((float) maxWidth / w, (float) maxHeight / h));
            Bitmap bitmap;
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(mBitmap, Math.max(1, Math.round(w * scale)),
                        Math.max(1, Math.round(h * scale)), true);
            } else {
                bitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            callback.onBitmapReady(bitmap);
        });
    }
}
