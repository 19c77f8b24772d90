package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

/**
 * A GDT ad joined to the mediation SDK's ad, to which its events are sent.
 */
public class MediationAdHolder extends MediationBaseAdBridge {
    /**
     * Like GdtVideoBridge, both arguments go straight to the base bridge, with no added state.
     */
    public MediationAdHolder(MediationAdLoaderBaseFunction loader, Function<SparseArray<Object>, Object> gmAd) {
        super(loader, gmAd);
    }
}
