// Stand-in for the mediation SDK's own ad object on the far side of an adapter's mGMAd (Bytedance mediation SDK,
// not served): it keeps every message the adapter sends it, the adapter ad itself and the ad's values.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class MediationGMAd implements Function<SparseArray<Object>, Object> {
    /** Message ids: 1008 shown and 1009 clicked are the ones the tree sends; the others are this stand-in's. */
    public static final int EVENT_SHOW = 1008;
    public static final int EVENT_CLICK = 1009;
    public static final int EVENT_VIDEO_ERROR = 1021;
    public static final int EVENT_VIDEO_COMPLETE = 1026;
    public static final int EVENT_DISLIKE_CLICK = 1040;
    public static final int EVENT_DISLIKE_SELECT = 1041;
    public static final int EVENT_RENDER_SUCCESS = 1042;
    public static final int EVENT_RENDER_FAIL = 1043;
    public static final int EVENT_NATIVE_VALUE = 1044;
    public static final int EVENT_ADAPTER_AD = 1045;
    /** Key of a message's payload. */
    public static final int KEY_PAYLOAD = 50005;

    private final List<SparseArray<Object>> messages = new ArrayList<>();
    private final SparseArray<Object> nativeValues = new SparseArray<>();
    private BaseFunction adapterAd;

    @Override
    public Object apply(SparseArray<Object> message) {
        if (message == null) {
            return null;
        }
        messages.add(message);
        Object id = message.get(BaseFunction.KEY_ID);
        Object payload = message.get(KEY_PAYLOAD);
        if (id instanceof Integer && (Integer) id == EVENT_ADAPTER_AD && payload instanceof BaseFunction) {
            adapterAd = (BaseFunction) payload;
        } else if (id instanceof Integer && (Integer) id == EVENT_NATIVE_VALUE && payload instanceof SparseArray) {
            SparseArray<?> values = (SparseArray<?>) payload;
            for (int i = 0; i < values.size(); i++) {
                nativeValues.put(values.keyAt(i), values.valueAt(i));
            }
        }
        return null;
    }

    /** The adapter ad that answers for this ad. */
    public BaseFunction getAdapterAd() {
        return adapterAd;
    }

    /** The ad's values (title, description, price, layout, ...) by key. */
    public SparseArray<Object> getNativeValues() {
        return nativeValues;
    }

    /** Every message received, oldest first. */
    public List<SparseArray<Object>> getMessages() {
        return messages;
    }

    /** The ids of the messages received, oldest first. */
    public List<Integer> getEventIds() {
        List<Integer> ids = new ArrayList<>();
        for (SparseArray<Object> message : messages) {
            Object id = message.get(BaseFunction.KEY_ID);
            ids.add(id instanceof Integer ? (Integer) id : null);
        }
        return ids;
    }
}
