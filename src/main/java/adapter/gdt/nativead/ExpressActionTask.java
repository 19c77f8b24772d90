package adapter.gdt.nativead;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * An express ad's deferred SDK call, picked by code: 1 and 4 render, 2 and 5 destroy, 3 and 0 send the
 * win notice (from call() and applyFunction() in that order).
 */
public final class ExpressActionTask implements Runnable {
    public final GdtExpressNativeAd owner;
    public final int code;

    public ExpressActionTask(GdtExpressNativeAd owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        // The view is read at run time, so a view that was never set turns every code into a
        // no-op.
        NativeExpressADView view = owner.nativeExpressAd;
        if (view == null) {
            return;
        }
        switch (code) {
            case 1:
            case 4:
                view.render();
                break;
            case 2:
            case 5:
                view.destroy();
                break;
            case 0:
            case 3:
                // The int cast cuts the CPM toward zero, so 12.9 sends 12.
                view.sendWinNotification((int) owner.getCpm());
                break;
            default:
                break;
        }
    }
}
