// Stand-in for the stark SDK's vision-AI cloud API (stark.common.apis): old-photo repair. No cloud here: the repaired
// picture is computed from the input (each colour channel stretched over its full range, ignoring the darkest and
// brightest 0.5%, then colours a little more saturated), off the main thread, and answered on the main thread
// unless the owner is destroyed by then.
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import stark.common.basic.retrofit.IReqRetCallback;

public class VisionAiApi {
    private static final float CLIP = 0.005f;
    private static final float SATURATION = 1.15f;

    public void repairOldPhoto(LifecycleOwner owner, Bitmap bitmap, IReqRetCallback<? super Bitmap> callback) {
        Schedulers.io().scheduleDirect(() -> {
            Bitmap ret = null;
            String msg;
            try {
                if (bitmap == null || bitmap.isRecycled()) {
                    msg = "no picture to repair";
                } else {
                    ret = repair(bitmap);
                    msg = "success";
                }
            } catch (Throwable t) {
                msg = String.valueOf(t.getMessage());
            }
            final Bitmap result = ret;
            final String message = msg;
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (callback != null) {
                    callback.onResult(result != null, message, result);
                }
            });
        });
    }

    /** The repaired copy of src (src itself is left as it was). */
    public static Bitmap repair(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[][] hist = new int[3][256];
        for (int p : px) {
            hist[0][Color.red(p)]++;
            hist[1][Color.green(p)]++;
            hist[2][Color.blue(p)]++;
        }
        int[][] lut = new int[3][256];
        int clip = (int) (px.length * CLIP);
        for (int c = 0; c < 3; c++) {
            int lo = 0;
            int acc = 0;
            while (lo < 255 && acc + hist[c][lo] <= clip) {
                acc += hist[c][lo++];
            }
            int hi = 255;
            acc = 0;
            while (hi > 0 && acc + hist[c][hi] <= clip) {
                acc += hist[c][hi--];
            }
            for (int v = 0; v < 256; v++) {
                lut[c][v] = hi > lo ? clamp(Math.round((v - lo) * 255f / (hi - lo))) : v;
            }
        }
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int r = lut[0][Color.red(p)];
            int g = lut[1][Color.green(p)];
            int b = lut[2][Color.blue(p)];
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            r = clamp(Math.round(grey + (r - grey) * SATURATION));
            g = clamp(Math.round(grey + (g - grey) * SATURATION));
            b = clamp(Math.round(grey + (b - grey) * SATURATION));
            px[i] = Color.argb(Color.alpha(p), r, g, b);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}
