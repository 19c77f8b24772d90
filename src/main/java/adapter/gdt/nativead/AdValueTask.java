package adapter.gdt.nativead;

import java.util.concurrent.Callable;

/**
 * Reads a value of a unified ad on the ad thread: kind 0 the request id, kind 1 the app status.
 */
public final class AdValueTask implements Callable<Object> {
    public final GdtUnifiedNativeAd owner;
    public final int kind;

    public AdValueTask(GdtUnifiedNativeAd owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Any kind other than 0 reads the app status, not only 1.
        if (kind == 0) {
            return owner.getRequestIdSync();
        }
        return owner.getAppStatusSync();
    }
}
