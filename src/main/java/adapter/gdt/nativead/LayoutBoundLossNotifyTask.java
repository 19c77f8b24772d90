/*
 * Sends a loss notification with the stored loss code to the owner's nativeAd, with 0 and null as
 * the other arguments; both kind branches make the same call.
 */
package adapter.gdt.nativead;

public final class LayoutBoundLossNotifyTask implements Runnable {
   public final GdtLayoutBoundUnifiedAd owner;
   public final int lossCode;
   public final int kind;

   @Override
   public final void run() {
      switch(kind) {
         case 0:
            owner.nativeAd.sendLossNotification(0, lossCode, null);
            break;
         default:
            this.owner.nativeAd.sendLossNotification(0, this.lossCode, null);
      }

   }

   public LayoutBoundLossNotifyTask(GdtLayoutBoundUnifiedAd owner, int lossCode, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.lossCode = lossCode;
   }
}
