// Stand-in for the GDT (Tencent ads) SDK's express native loader (not served): it hands back the ad views a run
// configured for the slot id, or the error configured for it, or "no ad" (5004), at once on the calling thread.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeExpressAD {
    private static final Map<String, List<NativeExpressADView>> VIEWS = new HashMap<>();
    private static final Map<String, AdError> ERRORS = new HashMap<>();

    private final ADSize adSize;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.adSize = adSize;
        this.posId = posId;
        this.listener = listener;
    }

    /** The ad views later loads of slot posId hand back (in this order, at most as many as asked for). */
    public static synchronized void serve(String posId, List<NativeExpressADView> views) {
        VIEWS.put(posId, new ArrayList<>(views));
        ERRORS.remove(posId);
    }

    /** Later loads of slot posId fail with this error. */
    public static synchronized void serveError(String posId, AdError error) {
        ERRORS.put(posId, error);
        VIEWS.remove(posId);
    }

    /** Forgets every slot's views and errors. */
    public static synchronized void reset() {
        VIEWS.clear();
        ERRORS.clear();
    }

    public ADSize getAdSize() {
        return adSize;
    }

    /**
     * Calls the listener at once, before returning; the SDK loads over the network and calls back
     * later.
     */
    public void loadAD(int count) {
        List<NativeExpressADView> views;
        AdError error;
        synchronized (NativeExpressAD.class) {
            List<NativeExpressADView> served = VIEWS.get(posId);
            views = served == null ? null : new ArrayList<>(served.subList(0, Math.min(Math.max(count, 0), served.size())));
            error = ERRORS.get(posId);
        }
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onNoAD(error);
        } else if (views == null || views.isEmpty()) {
            listener.onNoAD(new AdError(5004, "没有广告"));
        } else {
            for (NativeExpressADView view : views) {
                view.setListener(listener);
            }
            listener.onADLoaded(views);
        }
    }

    public interface NativeExpressADListener {
        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);
    }
}
