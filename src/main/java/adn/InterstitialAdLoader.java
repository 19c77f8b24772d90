package adn;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Loads a GDT interstitial and reports its events to the callback.
 */
public class InterstitialAdLoader {
    /**
     * These are plain fields with no checks, so readers must allow for null.
     */
    public InterstitialAdHolder holder;
    public AdCallback callback;
    public UnifiedInterstitialAD ad;
}
