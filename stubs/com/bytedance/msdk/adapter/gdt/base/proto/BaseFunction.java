// Stand-in for the GroMore GDT adapter base's BaseFunction (Bytedance mediation SDK, not served): an object the
// mediation SDK calls either as a Bridge (id, ValueSet, class) or as a Function of a SparseArray message.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

public interface BaseFunction extends Bridge, Function<SparseArray<Object>, Object> {
    /** Key of a message's id and key of the class of the answer wanted (the layout the whole tree uses). */
    int KEY_ID = -99999987;
    int KEY_TYPE = -99999985;

    Object applyFunction(int id, SparseArray<Object> values, Class<?> type);

    /** A message is forwarded to applyFunction with the id and answer class it carries. */
    @Override
    default Object apply(SparseArray<Object> values) {
        Object id = values == null ? null : values.get(KEY_ID);
        Object type = values == null ? null : values.get(KEY_TYPE);
        return applyFunction(id instanceof Integer ? (Integer) id : 0, values,
                type instanceof Class ? (Class<?>) type : null);
    }
}
