package toast;

import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * A toast being shown: the platform Toast, its style and its view.
 */
public abstract class AbsToast {
    public final Toast toast;
    public final ToastMaker maker;
    public View view;

    public AbsToast(ToastMaker maker) {
        this.maker = maker;
        // Built on the application context rather than an activity.
        this.toast = new Toast(Utils.getApp());
    }

    /**
     * Mirrors the text direction for right-to-left layouts (nothing to do for a plain view).
     */
    public void processRtl() {
        // view starts null and is skipped until it is assigned.
        if (view != null) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        }
    }

    public abstract void show();

    public abstract void cancel();
}
