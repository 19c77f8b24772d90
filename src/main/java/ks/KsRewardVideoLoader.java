package ks;

import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Kuaishou reward video ad loader of the mediation adapter: holds the loaded ad until it is destroyed.
 */
public class KsRewardVideoLoader {
    /**
     * Starts null. Other code sets and clears it, since this class has no methods.
     */
    public KsRewardVideoAd ad;
}
