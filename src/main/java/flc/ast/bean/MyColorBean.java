/*
 * Holds one text colour choice and its selection flag; both are mutable, so a list can move the
 * selection by flipping isSelect on its items.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

//文字颜色
@Keep
public class MyColorBean {
    private String color;
    /**
     * Nothing here keeps a single item selected across a list.
     */
    private boolean isSelect;

    /**
     * color is a string Color.parseColor accepts, such as "#RRGGBB".
     */
    public MyColorBean(String color, boolean select) {
        this.color = color;
        this.isSelect = select;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
