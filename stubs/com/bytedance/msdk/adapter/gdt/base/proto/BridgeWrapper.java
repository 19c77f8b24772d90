// Stand-in for the GroMore GDT adapter base's BridgeWrapper (Bytedance mediation SDK, not served): turns the view
// binder the mediation SDK hands over (key 8071) into a lookup by field name.
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.Map;
import java.util.function.Function;

public final class BridgeWrapper {
    private BridgeWrapper() {
    }

    /**
     * A Function of the field name is used as it is, a Map answers by key; anything else (null included)
     * carries no binder and gives null.
     */
    @SuppressWarnings("unchecked")
    public static Function<String, Object> covertToFunction(Object bridge) {
        if (bridge instanceof Function) {
            return (Function<String, Object>) bridge;
        }
        if (bridge instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) bridge;
            return map::get;
        }
        return null;
    }
}
