// Stand-in for two small helpers a shrinker moved into the Bytedance live plugin's class a_2 (not served): one
// writes a message's id and answer class, one joins a log text to a value.
package com.bytedance.android.openliveplugin;

import android.util.SparseArray;

public final class a_2 {
    private a_2() {
    }

    /** message[idKey] = id, message[typeKey] = type. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j(int id, SparseArray message, int idKey, int typeKey, Class type) {
        message.put(idKey, id);
        message.put(typeKey, type);
    }

    /** prefix followed by value. */
    public static String y(String prefix, Object value) {
        return prefix + value;
    }
}
