package adn;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * A received GDT banner handed to the loader's callback.
 */
public class BannerAdData {
    /**
     * These are plain fields with no checks, so readers must allow for null.
     */
    public UnifiedBannerView view;
    public AdCallback callback;
}
