package adapter.gdt.nativead;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.comm.pi.IBidding;

/**
 * A GDT ad adapter (app/dispatch/CropLayoutTask kind 8): gdtAd is its GDT ad, which takes the bidding
 * win notice.
 */
public class GdtBiddingAdBridge extends MediationBaseAdBridge {
    /**
     * Typed as IBidding, so any GDT ad type that takes bidding notices can be held here.
     */
    public IBidding gdtAd;
}
