package adn;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * Loads one GDT banner and reports its events to the callback.
 */
public class BannerAdLoader {
    public BannerAdData adData;
    public AdCallback callback;
    public UnifiedBannerView bannerView;

    /**
     * Reports a failed banner load (event 60001 with the wrapped error).
     */
    public static void handleNoAd(BannerAdLoader loader, AdError error) {
        // With no callback the failure is dropped without a trace.
        if (loader.callback == null) {
            return;
        }
        SparseArray<Object> param = new SparseArray<>();
        param.put(BaseFunction.KEY_ID, 60001);
        // The type key holds null for this event, while the click events put Void.class there.
        param.put(BaseFunction.KEY_TYPE, null);
        // The error is wrapped even when it is null, and the wrapper then reads as code 0.
        param.put(50006, new AdErrorWrapper(error));
        loader.callback.apply(param);
    }
}
