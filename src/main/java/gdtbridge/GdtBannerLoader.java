package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

/**
 * Loads GDT banners for the mediation SDK; the result of each load is reported to mediationLoader.
 */
public class GdtBannerLoader {
    public final MediationAdLoaderBaseFunction mediationLoader;

    /**
     * Fixed at construction; each GdtBannerAd built from this loader copies it into its mLoader.
     */
    public GdtBannerLoader(MediationAdLoaderBaseFunction mediationLoader) {
        this.mediationLoader = mediationLoader;
    }
}
