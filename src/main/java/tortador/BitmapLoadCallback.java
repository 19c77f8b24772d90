/*
 * Downloads an image from a URL as a Bitmap in a background step, makes its white pixels
 * transparent, and reports the result to an ad event handler with a success flag. RxUtil drives
 * the two halves: doBackground emits the bitmap it obtained, and accept turns the received value
 * into the handler call.
 */
package tortador;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import app.ads.bridge.AdEventHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.RxUtil;

public final class BitmapLoadCallback 
implements RxUtil.Callback 
{
    public final String url;
    public final AdEventHandler callback;
    public final String message;

    public BitmapLoadCallback(
    String url,
    AdEventHandler callback,
    String message) {
        this.url = url;
        this.callback = callback;
        this.message = message;
    }

    public final void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = null;
        try {
            // get() blocks until the load completes, so this must run off the main thread.
            bitmap = Glide
                            .with(Utils.getApp())
                            .asBitmap()
                            .load(url)
                            .submit()
                            .get();
            if (bitmap != null) {
                bitmap = BitmapUtil.transparentPixel(
                 bitmap,
                 Color.parseColor("#FFFFFF"), // convert to transparent
                 true,
                 true);
            }
        } catch (Exception exception) {
            // Any load or processing failure is only printed; bitmap then keeps its last value,
            // null if Glide failed, or the unprocessed bitmap if transparentPixel threw.
            exception.printStackTrace();
        }
        emitter.onNext(bitmap);
    }

    /**
     * Success is reported exactly when the received value is non-null, together with the stored
     * message and the bitmap.
     */
    public final void accept(Object data) {
        Bitmap content = (Bitmap) data;
        callback.onResult(
         (content != null),
         this.message,
         content);
    }
}
