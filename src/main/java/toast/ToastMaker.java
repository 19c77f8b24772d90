package toast;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * Toast style: mode ("dark", "light" or none) and the four icons around the text (left, top, right,
 * bottom). Also keeps the toast shown last.
 */
public final class ToastMaker {
    /** The style used when none is given. */
    public static final ToastMaker DEFAULT = new ToastMaker();
    /** The toast shown last, cancelled before the next one shows. */
    public static WeakReference<AbsToast> sWeakToast;

    /**
     * Null means no mode.
     */
    public String mode;
    /**
     * The order is left, top, right, bottom, and every entry starts null.
     */
    public final Drawable[] icons = new Drawable[4];
}
