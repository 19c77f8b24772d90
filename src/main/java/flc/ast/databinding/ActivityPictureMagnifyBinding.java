/*
 * Holds twelve views of one screen as public final fields of an abstract ViewDataBinding. The
 * constructor passes the root to the superclass and stores each view argument as given, without a
 * null check.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_picture_magnify.xml, named as PictureMagnifyActivity, FilterApplyTask and SeekBarChangeListener read them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityPictureMagnifyBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivImage;
    /**
     * llFilter, llLight and llMagnify share one type, as do tvFilter, tvLight and tvMagnify below,
     * so only the field name tells each row's views apart.
     */
    public final LinearLayout llFilter;
    public final LinearLayout llLight;
    public final LinearLayout llMagnify;
    public final RecyclerView rvFilter;
    public final SeekBar sbLight;
    public final SeekBar sbMagnify;
    public final TextView tvFilter;
    public final TextView tvLight;
    public final TextView tvMagnify;
    public final TextView tvOcr;

    /**
     * Arguments are matched by position only. Swapping two views of the same type, such as sbLight
     * and sbMagnify, still compiles but binds each view to the other's field.
     */
    public ActivityPictureMagnifyBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivImage, LinearLayout llFilter, LinearLayout llLight, LinearLayout llMagnify, RecyclerView rvFilter, SeekBar sbLight, SeekBar sbMagnify, TextView tvFilter, TextView tvLight, TextView tvMagnify, TextView tvOcr) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.llFilter = llFilter;
        this.llLight = llLight;
        this.llMagnify = llMagnify;
        this.rvFilter = rvFilter;
        this.sbLight = sbLight;
        this.sbMagnify = sbMagnify;
        this.tvFilter = tvFilter;
        this.tvLight = tvLight;
        this.tvMagnify = tvMagnify;
        this.tvOcr = tvOcr;
    }
}
