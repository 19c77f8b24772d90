// Stand-in for the GroMore GDT adapter base's MediationNativeAd (Bytedance mediation SDK, not served): a native
// ad adapter that reports its values and its clicks, shows, renders and dislikes to the mediation SDK's ad.
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationGMAd;

import java.util.Map;
import java.util.function.Function;

public abstract class MediationNativeAd extends MediationBaseAdBridge {
    private int imageMode;

    public MediationNativeAd(MediationAdLoaderBaseFunction loader, Function<SparseArray<Object>, Object> gmAd) {
        super(loader, gmAd);
    }

    /** The layout code of the ad (8060); 5 is a video ad. 0 until the values are reported. */
    public int getImageMode() {
        return imageMode;
    }

    /** Keeps the price (8016), price level (8058) and layout code (8060) and passes the values on. */
    public void notifyNativeValue(SparseArray<Object> values) {
        if (values != null) {
            Object price = values.get(8016);
            if (price instanceof Number) {
                setCpm(((Number) price).doubleValue());
            }
            Object level = values.get(8058);
            if (level instanceof String) {
                setCpmLevel((String) level);
            }
            Object mode = values.get(8060);
            if (mode instanceof Integer) {
                imageMode = (Integer) mode;
            }
        }
        sendToGMAd(MediationGMAd.EVENT_NATIVE_VALUE, values);
    }

    public void notifyOnClickAd() {
        sendToGMAd(MediationGMAd.EVENT_CLICK, null);
    }

    public void notifyOnShowAd() {
        sendToGMAd(MediationGMAd.EVENT_SHOW, null);
    }

    public void notifyDislikeClick(String message, Map<String, Object> extra) {
        sendToGMAd(MediationGMAd.EVENT_DISLIKE_CLICK, new Object[]{message, extra});
    }

    public void notifyDislikeSelect(int position, String reason) {
        sendToGMAd(MediationGMAd.EVENT_DISLIKE_SELECT, new Object[]{position, reason});
    }

    public void notifyRenderSuccess(float width, float height) {
        sendToGMAd(MediationGMAd.EVENT_RENDER_SUCCESS, new float[]{width, height});
    }

    public void notifyRenderFail(View view, int code, String message) {
        sendToGMAd(MediationGMAd.EVENT_RENDER_FAIL, new Object[]{view, code, message});
    }

    public void notifyVideoComplete() {
        sendToGMAd(MediationGMAd.EVENT_VIDEO_COMPLETE, null);
    }

    public void notifyVideoError(int code, String message) {
        sendToGMAd(MediationGMAd.EVENT_VIDEO_ERROR, new Object[]{code, message});
    }
}
