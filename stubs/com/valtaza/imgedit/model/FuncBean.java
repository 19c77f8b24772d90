// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): one editor function entry.
package com.valtaza.imgedit.model;

public class FuncBean {
    private final int func;
    private final String name;
    private final int iconRes;

    public FuncBean(int func, String name, int iconRes) {
        this.func = func;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getFunc() {
        return func;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
