package ks;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * Kuaishou interstitial ad loader of the mediation adapter: holds the loaded ad until it is destroyed.
 */
public class KsInterstitialLoader {
    /**
     * Starts null. It is set and cleared by other code, since this class has no methods.
     */
    public KsInterstitialAd ad;
}
