/*
 * Shows the inherited view as its own window, anchored bottom-centre and neither focusable nor
 * touchable, then removes it two seconds later with cancel() posted on the main looper.
 * windowManager is non-null only while the view may be attached, so cancel() does nothing once the
 * view is gone or was never added.
 */
package toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

/**
 * Shown as a window of the given type (toast, overlay or phone window; 0 for an application
 * window), removed again after two seconds.
 */
public final class WindowManagerToast extends AbsToast {
    private static final long DURATION_MS = 2000L;
    private final int type;
    private WindowManager windowManager;

    public WindowManagerToast(int type) {
        this(ToastMaker.DEFAULT, type);
    }

    public WindowManagerToast(ToastMaker maker, int type) {
        super(maker);
        this.type = type;
    }

    @Override
    public void show() {
        if (view == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // A type of 0 falls back to an application window; any other value is passed through as it
        // is.
        params.type = type == 0 ? WindowManager.LayoutParams.TYPE_APPLICATION : type;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.addView(view, params);
        } catch (Exception e) {
            // Clearing the manager keeps a later cancel() from removing a view that was never
            // added, and returning here posts no removal.
            windowManager = null;
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::cancel, DURATION_MS);
    }

    @Override
    public void cancel() {
        if (windowManager != null && view != null) {
            try {
                windowManager.removeViewImmediate(view);
            } catch (Exception ignored) {
            }
        }
        // Reset even when removal threw, so the delayed cancel that follows a manual one does
        // nothing.
        windowManager = null;
    }
}
