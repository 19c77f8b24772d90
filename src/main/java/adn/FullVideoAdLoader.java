package adn;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

/**
 * Loads a GDT full-screen video ad and reports its events to the callback.
 */
public class FullVideoAdLoader {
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
