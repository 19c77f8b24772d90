// Stand-in for the GroMore GDT adapter base's ad slot (Bytedance mediation SDK, not served): what the mediation
// SDK asks the adapter to load (GDT slot id, count, express or self-render, size, logo and video settings).
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationAdSlotValueSet {
    private String adnNetworkSlotId;
    private int adCount = 1;
    private boolean express;
    private int expressWidth = -1;
    private int expressHeight = -2;
    private Object gdtNativeLogoParams;
    private Object gdtVideoOption;

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }

    public void setADNNetworkSlotId(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    /** True for an express (template) ad, false for a self-render (unified) ad. */
    public boolean isExpress() {
        return express;
    }

    public void setExpress(boolean express) {
        this.express = express;
    }

    /** Express ad width in dp; -1 is the full width. */
    public int getExpressWidth() {
        return expressWidth;
    }

    public void setExpressWidth(int expressWidth) {
        this.expressWidth = expressWidth;
    }

    /** Express ad height in dp; -2 is automatic. */
    public int getExpressHeight() {
        return expressHeight;
    }

    public void setExpressHeight(int expressHeight) {
        this.expressHeight = expressHeight;
    }

    /** Layout params for the GDT logo (a FrameLayout.LayoutParams), or null. */
    public Object getGdtNativeLogoParams() {
        return gdtNativeLogoParams;
    }

    public void setGdtNativeLogoParams(Object gdtNativeLogoParams) {
        this.gdtNativeLogoParams = gdtNativeLogoParams;
    }

    /** The GDT VideoOption to use, or null. */
    public Object getGdtVideoOption() {
        return gdtVideoOption;
    }

    public void setGdtVideoOption(Object gdtVideoOption) {
        this.gdtVideoOption = gdtVideoOption;
    }
}
