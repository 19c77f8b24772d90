package ks;

import com.kwad.sdk.api.KsNativeAd;

/**
 * Kuaishou native/feed ad loader of the mediation adapter: holds the loaded ad until it is destroyed.
 */
public class KsNativeLoader {
    /**
     * Starts null. With no methods here, the loaded ad is set and cleared from outside.
     */
    public KsNativeAd ad;
}
