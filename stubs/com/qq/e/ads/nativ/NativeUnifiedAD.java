// Stand-in for the GDT (Tencent ads) SDK's self-render native loader (not served): it hands back the ads a run
// configured for the slot id, or the error configured for it, or "no ad" (5004), at once on the calling thread.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedAD {
    private static final Map<String, List<NativeUnifiedADData>> ADS = new HashMap<>();
    private static final Map<String, AdError> ERRORS = new HashMap<>();

    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /** The ads later loads of slot posId hand back (in this order, at most as many as asked for). */
    public static synchronized void serve(String posId, List<NativeUnifiedADData> ads) {
        ADS.put(posId, new ArrayList<>(ads));
        ERRORS.remove(posId);
    }

    /** Later loads of slot posId fail with this error. */
    public static synchronized void serveError(String posId, AdError error) {
        ERRORS.put(posId, error);
        ADS.remove(posId);
    }

    /** Forgets every slot's ads and errors. */
    public static synchronized void reset() {
        ADS.clear();
        ERRORS.clear();
    }

    /**
     * Calls the listener at once, before returning; the SDK loads over the network and calls back
     * later.
     */
    public void loadData(int count) {
        List<NativeUnifiedADData> ads;
        AdError error;
        synchronized (NativeUnifiedAD.class) {
            List<NativeUnifiedADData> served = ADS.get(posId);
            ads = served == null ? null : new ArrayList<>(served.subList(0, Math.min(Math.max(count, 0), served.size())));
            error = ERRORS.get(posId);
        }
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onNoAD(error);
        } else if (ads == null || ads.isEmpty()) {
            listener.onNoAD(new AdError(5004, "没有广告"));
        } else {
            listener.onADLoaded(ads);
        }
    }
}
