// Stand-in for the GroMore GDT adapter base's view binder (Bytedance mediation SDK, not served): the ids of the
// developer's views that the adapter fills (media view, call-to-action button). The mediation SDK hands it to an
// adapter as a Bridge (key 8071), which BridgeWrapper reads by field name.
package com.bytedance.msdk.adapter.gdt.base.config;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;

import java.util.function.Function;

public class MediationViewBinder implements Bridge, Function<String, Object> {
    public int mediaViewId;
    public int callToActionId;

    /** An id by its field name; null for any other name. */
    @Override
    public Object apply(String field) {
        return "mediaViewId".equals(field) ? (Object) mediaViewId
                : "callToActionId".equals(field) ? (Object) callToActionId : null;
    }

    @Override
    public Object call(int id, ValueSet values, Class<?> type) {
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
