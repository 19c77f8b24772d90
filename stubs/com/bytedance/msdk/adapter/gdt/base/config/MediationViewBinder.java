// Stand-in for the GroMore GDT adapter base's view binder (Bytedance mediation SDK, not served): the ids of the
// developer's views that the adapter fills (media view, call-to-action button).
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationViewBinder {
    public int mediaViewId;
    public int callToActionId;
}
