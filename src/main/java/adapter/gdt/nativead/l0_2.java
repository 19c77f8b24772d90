package adapter.gdt.nativead;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.comm.pi.IBidding;

/**
 * A GDT ad adapter under the name a shrinker left it (app/dispatch2/CropLayoutTask kind 8): b_3 is its GDT ad,
 * which takes the bidding win notice.
 */
public class l0_2 extends MediationBaseAdBridge {
    public IBidding b_3;
}
