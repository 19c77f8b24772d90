package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_rotate.xml, named as RotateFragment reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class FragmentRotateBinding extends ViewDataBinding {
    public final ImageView ivApply;
    public final ImageView ivBack;
    public final ImageView ivRotateIndicator;
    public final ImageView ivFlipIndicator;
    public final LinearLayout llFlip;
    public final LinearLayout llFlipHorizontal;
    public final LinearLayout llRotate;
    public final LinearLayout llFlipVertical;
    public final TextView tvRotate;
    public final TextView llRotateLeft;
    public final TextView llRotateRight;
    public final TextView tvFlip;

    public FragmentRotateBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivCancel, ImageView ivHorizontal, ImageView ivLeftRotate, LinearLayout llApply, LinearLayout llHorizontalMirror, LinearLayout llRightRotation, LinearLayout llVerticalMirror, TextView tvHorizontal, TextView tvLeftRotate, TextView tvRightRotate, TextView tvVertical) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.ivApply = ivApply;
        this.ivBack = ivCancel;
        this.ivRotateIndicator = ivHorizontal;
        this.ivFlipIndicator = ivLeftRotate;
        this.llFlip = llApply;
        this.llFlipHorizontal = llHorizontalMirror;
        this.llRotate = llRightRotation;
        this.llFlipVertical = llVerticalMirror;
        this.tvRotate = tvHorizontal;
        this.llRotateLeft = tvLeftRotate;
        this.llRotateRight = tvRightRotate;
        this.tvFlip = tvVertical;
    }
}
