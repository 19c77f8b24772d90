// Stand-in for the Kuaishou interstitial ad of the Kuaishou ad SDK (not served): only what the app calls.
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    interface AdInteractionListener {
    }

    /**
     * The listener declares no callbacks here, unlike the Kuaishou SDK's listener.
     */
    void setAdInteractionListener(AdInteractionListener listener);
}
