package flc.ast.bean;

import androidx.annotation.Keep;

//马赛克
@Keep
public class MyMosaicBean {
    /**
     * Not checked; a null or missing path fails only where the picture is loaded.
     */
    private String path;
    /**
     * The bean keeps no rule that only one item is selected.
     */
    private boolean isSelect;

    /**
     * path is the asset path of the picture, as listed from the assets folder.
     */
    public MyMosaicBean(String path, boolean select) {
        this.path = path;
        this.isSelect = select;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
