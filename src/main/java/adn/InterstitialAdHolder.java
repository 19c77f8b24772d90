package adn;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * A received GDT interstitial handed to the loader's callback.
 */
public class InterstitialAdHolder {
    /**
     * These are plain fields with no checks, so readers must allow for null.
     */
    public UnifiedInterstitialAD ad;
    public AdCallback callback;
}
