package w;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * Kuaishou interstitial ad loader of the mediation adapter: holds the loaded ad until it is destroyed.
 */
public class L_2 {
    public KsInterstitialAd b;
}
