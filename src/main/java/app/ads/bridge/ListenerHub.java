package app.ads.bridge;

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/**
 * Event listener of a GDT unified native ad; kind 23 passes clicks and shows on to the owner's
 * mediation native ad (the role of CallbackDispatcher kind 23).
 */
public final class ListenerHub implements NativeADEventListener {
    /**
     * For kind 23 owner must be a MediationNativeAd or these callbacks throw ClassCastException;
     * other kinds never cast it.
     */
    public final Object owner;
    public final int kind;

    public ListenerHub(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onADExposed() {
        if (kind == 23) {
            ((MediationNativeAd) owner).notifyOnShowAd();
        }
    }

    @Override
    public void onADClicked() {
        if (kind == 23) {
            ((MediationNativeAd) owner).notifyOnClickAd();
        }
    }

    /**
     * Errors and status changes are ignored for every kind.
     */
    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADStatusChanged() {
    }
}
