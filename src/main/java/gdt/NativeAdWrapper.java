package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/**
 * One loaded GDT unified native ad with the listener that routes its exposure and click events
 * to target.
 */
public class NativeAdWrapper {
    public boolean released;
    public NativeADEventListener eventCallback;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> target;

    /**
     * Reports a click (event 60004).
     */
    public void notifyClicked() {
        // A null target drops the click silently. Each call builds a new message with KEY_TYPE
        // Void.class and no payload, so no message is shared between calls.
        if (target == null) {
            return;
        }
        SparseArray<Object> message = new SparseArray<>();
        message.put(BaseFunction.KEY_ID, 60004);
        message.put(BaseFunction.KEY_TYPE, Void.class);
        target.apply(message);
    }
}
