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
    public final SubsamplingScaleImageView ssivPreview;
    public final TextView tvOriType;

    public ActivityOriBinding(DataBindingComponent bindingComponent, View root, ImageView ivBackExport, ImageView ivSave, ImageView ivShare, SubsamplingScaleImageView ivShowContainer, TextView title) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBackExport;
        this.ivOriSave = ivSave;
        this.ivOriType = ivShare;
        this.ssivPreview = ivShowContainer;
        this.tvOriType = title;
    }
}
