package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

import java.util.function.Function;

/**
 * One GDT feed video ad; its events go to target.
 */
public class FeedVideoAdWrapper {
    public Function<SparseArray<Object>, Object> target;

    /**
     * Reports a click (event 60004).
     */
    public void notifyClicked() {
        // Without a target the click is dropped silently; each call builds a fresh message, so
        // none is shared.
        if (target == null) {
            return;
        }
        SparseArray<Object> message = new SparseArray<>();
        message.put(BaseFunction.KEY_ID, 60004);
        message.put(BaseFunction.KEY_TYPE, Void.class);
        target.apply(message);
    }
}
