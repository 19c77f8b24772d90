// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): a tip row of the altimeter guide.
package com.valtaza.camera.kit.height;

public class StepTipBean {
    public String title;
    public int icon;

    public StepTipBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
