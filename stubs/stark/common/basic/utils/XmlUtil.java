// Stand-in for the stark SDK's XML bean reader (stark.common.basic.utils): reads each <tag .../> element of a
// compiled XML resource into a bean, attribute attrs[i] into field fields[i] (by reflection, converted to the
// field's type).
package stark.common.basic.utils;

import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class XmlUtil {
    private static final String TAG = "XmlUtil";

    private XmlUtil() {
    }

    public static <T> List<T> parse(XmlResourceParser parser, Class<T> clazz, List<String> fields,
                                    List<String> attrs, String tag) {
        List<T> list = new ArrayList<>();
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && tag.equals(parser.getName())) {
                    T bean = clazz.getDeclaredConstructor().newInstance();
                    int n = Math.min(fields.size(), attrs.size());
                    for (int i = 0; i < n; i++) {
                        String value = parser.getAttributeValue(null, attrs.get(i));
                        if (value != null) {
                            setField(bean, fields.get(i), value);
                        }
                    }
                    list.add(bean);
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Log.e(TAG, "parse failed", e);
        } finally {
            parser.close();
        }
        return list;
    }

    private static void setField(Object bean, String name, String value) throws IllegalAccessException {
        Field field = findField(bean.getClass(), name);
        if (field == null) {
            Log.w(TAG, "no field " + name + " in " + bean.getClass().getName());
            return;
        }
        field.setAccessible(true);
        Class<?> type = field.getType();
        if (type == String.class || type == Object.class || type == CharSequence.class) {
            field.set(bean, value);
        } else if (type == int.class || type == Integer.class) {
            field.set(bean, (int) Long.decode(value.trim()).longValue());
        } else if (type == long.class || type == Long.class) {
            field.set(bean, Long.decode(value.trim()));
        } else if (type == boolean.class || type == Boolean.class) {
            String v = value.trim();
            field.set(bean, "true".equalsIgnoreCase(v) || "1".equals(v));
        } else if (type == float.class || type == Float.class) {
            field.set(bean, Float.parseFloat(value.trim()));
        } else if (type == double.class || type == Double.class) {
            field.set(bean, Double.parseDouble(value.trim()));
        } else {
            Log.w(TAG, "field " + name + " has an unsupported type " + type);
        }
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
