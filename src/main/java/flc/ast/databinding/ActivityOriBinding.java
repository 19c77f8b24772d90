package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Views of activity_ori.xml, named as OriActivity and OriLoadCallback read them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityOriBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivOriSave;
    public final ImageView ivOriType;
    /**
     * ssivPreview is held like the other views, as a final field set once.
     */
    public final SubsamplingScaleImageView ssivPreview;
    public final TextView tvOriType;

    /**
     * ivBack, ivOriSave and ivOriType are three ImageViews in a row; a swap compiles but binds the
     * wrong view.
     */
    public ActivityOriBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivOriSave, ImageView ivOriType, SubsamplingScaleImageView ssivPreview, TextView tvOriType) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivOriSave = ivOriSave;
        this.ivOriType = ivOriType;
        this.ssivPreview = ssivPreview;
        this.tvOriType = tvOriType;
    }
}
