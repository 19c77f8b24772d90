/*
 * Sends the unified ad a bidding loss notice with the stored loss code, 0 as the first argument
 * and null as the third; a null ad gets nothing.
 */
package adapter.gdt.nativead;

public final class LossNotifyTask implements Runnable {
    public final GdtUnifiedNativeAd owner;
    public final int lossCode;
    public final int kind;

    public LossNotifyTask(GdtUnifiedNativeAd owner, int lossCode, int kind) {
        this.owner = owner;
        this.lossCode = lossCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.nativeAd != null) {
            owner.nativeAd.sendLossNotification(0, lossCode, null);
        }
    }
}
