/*
 * Mutable bean for one crop choice, holding a name, an int image value, a float ratio and a
 * selection flag. The constructor sets all four, and each has a plain getter and setter. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

//裁切
@Keep
public class MyCutBean {
    private String name;
    private int img;
    private float ratio;
    /**
     * setSelect changes only this bean, so keeping one choice selected across a list is up to the
     * caller.
     */
    private boolean isSelect;

    public MyCutBean(String name, int res, float ratio, boolean select) {
        this.name = name;
        this.img = res;
        this.ratio = ratio;
        this.isSelect = select;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
