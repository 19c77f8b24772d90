/*
 * Shows the wrapped platform toast with the short duration on each call; cancel hides it through
 * the same Toast.
 */
package toast;

import android.widget.Toast;

/**
 * Shown as a system toast.
 */
public final class SystemToast extends AbsToast {
    public SystemToast(ToastMaker maker) {
        super(maker);
    }

    @Override
    public void show() {
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void cancel() {
        toast.cancel();
    }
}
