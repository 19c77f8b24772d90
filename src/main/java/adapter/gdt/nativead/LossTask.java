package adapter.gdt.nativead;

/**
 * Sends a loss notice with the stored code to GdtNativeAd's express view. Both kinds do the same thing.
 */
public final class LossTask implements Runnable {
    public final GdtNativeAd owner;
    public final int lossCode;
    public final int kind;

    public LossTask(GdtNativeAd owner, int lossCode, int kind) {
        this.owner = owner;
        this.lossCode = lossCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Without an express view no notice is sent; kind is stored but never read.
        if (owner.expressView != null) {
            owner.expressView.sendLossNotification(0, lossCode, null);
        }
    }
}
