package ks;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * Kuaishou full-screen video ad loader of the mediation adapter: holds the loaded ad until it is destroyed.
 */
public class KsFullVideoLoader {
    /**
     * Starts null. This class has no methods, so the ad is set and cleared from outside.
     */
    public KsFullScreenVideoAd ad;
}
