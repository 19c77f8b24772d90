// Stand-in for the Kuaishou reward video ad of the Kuaishou ad SDK (not served): only what the app calls.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
    }

    /**
     * The listener declares no callbacks here, unlike the Kuaishou SDK's listener.
     */
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
}
