package toast;

/**
 * Cancels the toast shown last, if any.
 */
public final class CancelLastToast implements Runnable {
    @Override
    public void run() {
        AbsToast last = ToastMaker.sWeakToast == null ? null : ToastMaker.sWeakToast.get();
        if (last != null) {
            last.cancel();
        }
        // Cleared whether or not the toast was still alive.
        ToastMaker.sWeakToast = null;
    }
}
