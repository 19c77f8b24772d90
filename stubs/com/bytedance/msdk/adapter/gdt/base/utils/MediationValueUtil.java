// Stand-in for the GroMore GDT adapter base's value helpers (Bytedance mediation SDK, not served): typed reads of
// message values and the empty answer of each answer class.
package com.bytedance.msdk.adapter.gdt.base.utils;

public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    /** The empty answer for type: false, zero, or null for any other class. */
    public static Object checkClassType(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class || type == Integer.class) {
            return 0;
        }
        if (type == long.class || type == Long.class) {
            return 0L;
        }
        if (type == double.class || type == Double.class) {
            return 0.0d;
        }
        if (type == float.class || type == Float.class) {
            return 0.0f;
        }
        if (type == short.class || type == Short.class) {
            return (short) 0;
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) 0;
        }
        return null;
    }

    /** value if it is a type, else defaultValue. */
    public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
        if (value != null && type != null && type.isInstance(value)) {
            return type.cast(value);
        }
        return defaultValue;
    }
}
