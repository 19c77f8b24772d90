package adn;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.qq.e.comm.util.AdError;

/**
 * Loads GDT feed (native) ads and reports them to the callback.
 */
public class FeedAdLoader {
    public AdCallback callback;

    /**
     * Reports a failed feed load (event 60001 with the wrapped error).
     */
    public static void handleNoAd(FeedAdLoader loader, AdError error) {
        if (loader.callback == null) {
            return;
        }
        SparseArray<Object> param = new SparseArray<>();
        param.put(BaseFunction.KEY_ID, 60001);
        param.put(BaseFunction.KEY_TYPE, null);
        param.put(50006, new AdErrorWrapper(error));
        loader.callback.apply(param);
    }
}
