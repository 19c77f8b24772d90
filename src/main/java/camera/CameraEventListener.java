package camera;

import androidx.annotation.NonNull;

import app.dispatch.CallbackDispatcher;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

/**
 * Camera listener of the photo-recognition screen: a taken picture is decoded to a bitmap and
 * handed to CallbackDispatcher (same kind), which passes it on to activity's recognizeText.
 */
public final class CameraEventListener extends CameraListener {
    public final Object activity;
    public final int kind;

    public CameraEventListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        // The camera library decodes the picture asynchronously; this listener and kind are passed
        // on unchanged so the result reaches activity.
        result.toBitmap(new CallbackDispatcher(this, kind));
    }
}
