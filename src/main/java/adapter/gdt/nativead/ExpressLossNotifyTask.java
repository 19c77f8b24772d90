package adapter.gdt.nativead;

/**
 * Sends a loss notice with the stored code to the owner's express view. Both kinds do the same thing.
 */
public final class ExpressLossNotifyTask implements Runnable {
    public final GdtExpressNativeAd owner;
    public final int lossCode;
    public final int kind;

    public ExpressLossNotifyTask(GdtExpressNativeAd owner, int lossCode, int kind) {
        this.owner = owner;
        this.lossCode = lossCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.nativeExpressAd != null) {
            // kind is not read. The first argument is always 0 and the third always null.
            owner.nativeExpressAd.sendLossNotification(0, lossCode, null);
        }
    }
}
