package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

/**
 * A GDT full-screen (interstitial) video ad joined to the mediation SDK's ad, to which its events are sent.
 */
public class GdtVideoBridge extends MediationBaseAdBridge {
    /**
     * Both arguments go straight to the base bridge; this class adds no state.
     */
    public GdtVideoBridge(MediationAdLoaderBaseFunction loader, Function<SparseArray<Object>, Object> gmAd) {
        super(loader, gmAd);
    }
}
