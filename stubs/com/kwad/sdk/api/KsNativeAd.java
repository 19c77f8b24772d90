// Stand-in for the Kuaishou native ad of the Kuaishou ad SDK (not served): only what the app calls.
package com.kwad.sdk.api;

public interface KsNativeAd {
    interface VideoPlayListener {
    }

    /**
     * The listener declares no callbacks here, unlike the Kuaishou SDK's listener.
     */
    void setVideoPlayListener(VideoPlayListener listener);
}
