// Stand-in for the Kuaishou full-screen video ad of the Kuaishou ad SDK (not served): only what the app calls.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
    }

    /**
     * The listener declares no callbacks here, unlike the Kuaishou SDK's listener.
     */
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
}
