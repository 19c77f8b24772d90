// Stand-in for the CSJ/GroMore SDK's ValueSet (com.bykv, not served): arguments keyed by number.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    /** The value under key if it is a type, else null. */
    <T> T objectValue(int key, Class<T> type);

    /** A ValueSet that answers from the given values. */
    static ValueSet of(SparseArray<?> values) {
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = values == null ? null : values.get(key);
                return type != null && type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
