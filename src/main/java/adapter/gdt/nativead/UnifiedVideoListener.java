/*
 * Listens to the unified ad's playback and logs every callback. The callbacks carry no view, so
 * each event is tied to the owner passed at construction. Only onVideoCompleted and onVideoError
 * reach the owner.
 */
package adapter.gdt.nativead;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Video events of a unified ad. They are logged; completion and errors also go on to the mediation SDK.
 */
public final class UnifiedVideoListener implements NativeADMediaListener {
    /**
     * Same tag as GdtVideoListener; the class name in each message keeps the two apart.
     */
    private static final String TAG = "TMe";
    public final GdtUnifiedNativeAd owner;

    public UnifiedVideoListener(GdtUnifiedNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoInit() {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoLoading");
    }

    @Override
    public void onVideoReady() {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoReady");
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        // The duration goes only into the log line; the owner is not told it.
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoLoaded " + videoDuration);
    }

    @Override
    public void onVideoStart() {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoStart");
    }

    @Override
    public void onVideoPause() {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoPause");
    }

    @Override
    public void onVideoResume() {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoResume");
    }

    @Override
    public void onVideoCompleted() {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoCompleted");
        // Forwarded after the log line, so the log shows completion even if the owner's handling
        // throws.
        owner.notifyVideoComplete();
    }

    @Override
    public void onVideoError(AdError error) {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoError " + error);
        // A null error is logged as "null" by concatenation but never forwarded, so the owner only
        // sees a real code and message.
        if (error != null) {
            owner.notifyVideoError(error.getErrorCode(), error.getErrorMsg());
        }
    }

    @Override
    public void onVideoStop() {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoStop");
    }

    @Override
    public void onVideoClicked() {
        MediationApiLog.i(TAG, "GdtUnifiedNativeAd onVideoClicked");
    }
}
