/*
 * Receives the express view's video callbacks and logs each one. The view argument is never read,
 * so every event is tied to the owner given at construction. Only onVideoComplete and onVideoError
 * call into the owner.
 */
package adapter.gdt.nativead;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Video events of an express video ad. They are logged; completion and errors also go on to the
 * mediation SDK.
 */
public final class GdtVideoListener implements NativeExpressMediaListener {
    /**
     * This tag is shared with UnifiedVideoListener; the class name at the start of each message
     * tells the two apart in the log.
     */
    private static final String TAG = "TMe";
    public final GdtExpressNativeAd owner;

    public GdtVideoListener(GdtExpressNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoInit");
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoLoading");
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoCached");
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long videoDuration) {
        // The duration only appears in the log line; the owner is not given it.
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoReady " + videoDuration);
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoStart");
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoPause");
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoComplete");
        // Logged before forwarding, so the log shows completion even if the owner's handling
        // throws.
        owner.notifyVideoComplete();
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoError " + error);
        // A null error is still logged as "null" by string concatenation, but it is not forwarded,
        // so the owner never receives a code or message from a missing error.
        if (error != null) {
            owner.notifyVideoError(error.getErrorCode(), error.getErrorMsg());
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
        MediationApiLog.i(TAG, "GdtExpressNativeAd onVideoPageClose");
    }
}
