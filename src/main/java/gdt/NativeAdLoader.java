package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * Loads GDT unified native ads and reports the load to loadListener.
 */
public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> loadListener;

    /**
     * Reports a failed load (event 60001) with the wrapped error.
     */
    public static void notifyLoadFailed(NativeAdLoader loader, AdError error) {
        // A null loader or null listener drops the failure silently.
        if (loader == null || loader.loadListener == null) {
            return;
        }
        SparseArray<Object> message = new SparseArray<>();
        message.put(BaseFunction.KEY_ID, 60001);
        // The type slot holds null here, where the click messages put Void.class.
        message.put(BaseFunction.KEY_TYPE, null);
        // Wrapped even when error is null; AdErrorWrapper then reports code 0.
        message.put(50006, new AdErrorWrapper(error));
        loader.loadListener.apply(message);
    }
}
