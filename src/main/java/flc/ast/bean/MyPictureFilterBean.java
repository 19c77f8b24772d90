/*
 * Mutable bean for one picture filter, holding a name, a color kept as a String and a selection
 * flag. The constructor sets all three, and each has a plain getter and setter. The color string
 * is stored as given, with no parsing.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

//图片滤镜
@Keep
public class MyPictureFilterBean {
    private String name;
    private String color;
    private boolean isSelect;

    public MyPictureFilterBean(String name, String color, boolean select) {
        this.name = name;
        this.color = color;
        this.isSelect = select;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
