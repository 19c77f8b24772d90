package adn;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * One loaded GDT native ad with the listener that routes its click and exposure events.
 */
public class NativeAdHolder {
    public boolean expired;
    public NativeADEventListener handler;
    public NativeUnifiedADData data;
    public AdCallback callback;

    /**
     * Reports a click (event 60004).
     */
    public void onClicked() {
        // With no callback the click is dropped.
        if (callback == null) {
            return;
        }
        SparseArray<Object> param = new SparseArray<>();
        param.put(BaseFunction.KEY_ID, 60004);
        // Only the id and the type go in; no payload is put for a click.
        param.put(BaseFunction.KEY_TYPE, Void.class);
        callback.apply(param);
    }
}
