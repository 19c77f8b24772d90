// Stand-in for the maker's sign-tool module (com.valtaza.sign.tool, not served): a lettering style of the
// word-art service (name, value = the service's style code, free = "true"/"1" when it needs no VIP), filled from
// res/xml by field name.
package com.valtaza.sign.tool.bean;

public class StyleBean {
    private String name;
    private String value;
    private String free;
    private boolean selected;

    public StyleBean() {
    }

    public StyleBean(String name, String value, String free) {
        this.name = name;
        this.value = value;
        this.free = free;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public boolean isFree() {
        return "true".equalsIgnoreCase(free) || "1".equals(free);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
