// Stand-in for the GroMore GDT adapter's R (Bytedance mediation SDK, not served): a library's resources are
// merged into the app's, so its ids are the app's ids of the same names.
package com.bytedance.msdk.adapter.gdt;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int tt_gdt_logo = flc.ast.R.drawable.tt_gdt_logo;
    }

    public static final class id {
        public static final int tt_mediation_gdt_developer_view_tag_key = flc.ast.R.id.tt_mediation_gdt_developer_view_tag_key;
        public static final int tt_mediation_gdt_developer_view_root_tag_key = flc.ast.R.id.tt_mediation_gdt_developer_view_root_tag_key;
    }
}
