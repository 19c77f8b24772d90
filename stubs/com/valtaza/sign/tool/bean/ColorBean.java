// Stand-in for the maker's sign-tool module (com.valtaza.sign.tool, not served): a colour of the word-art
// service (name, value "#RRGGBB"), filled from res/xml by field name.
package com.valtaza.sign.tool.bean;

public class ColorBean {
    private String name;
    private String value;
    private boolean selected;

    public ColorBean() {
    }

    public ColorBean(String name, String value) {
        this.name = name;
        this.value = value;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
