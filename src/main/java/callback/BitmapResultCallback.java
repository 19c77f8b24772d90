package callback;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap, or null with the failure message.
 */
public interface BitmapResultCallback {
    /**
     * Check success first; on failure bitmap is null and msg carries the reason.
     */
    void onResult(boolean success, String msg, Bitmap bitmap);
}
