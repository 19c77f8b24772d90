package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * A GDT banner bridged to the mediation SDK's ad (mGMAd). Only the first load callback counts
 * (callbackHandled).
 */
public class GdtBannerAd extends MediationBaseAdBridge {
    public boolean callbackHandled;
    public UnifiedBannerView target;
    public final GdtBannerLoader bannerLoader;

    public GdtBannerAd(GdtBannerLoader bannerLoader) {
        this.bannerLoader = bannerLoader;
        // mLoader, inherited from the base bridge, comes from the banner loader, so both use one
        // mediation loader.
        this.mLoader = bannerLoader.mediationLoader;
    }
}
