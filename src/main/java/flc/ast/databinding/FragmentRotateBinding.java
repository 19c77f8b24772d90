/*
 * Holds twelve views of one fragment's layout as public final fields of an abstract
 * ViewDataBinding, each set once in the constructor. They are apply and back buttons plus rotate
 * and flip groups, each with an indicator, layouts and labels.
 */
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
    /**
     * llRotateLeft and llRotateRight are TextViews despite their prefix, while llFlipHorizontal
     * and llFlipVertical are LinearLayouts. Code that casts or styles these views must follow the
     * declared types.
     */
    public final TextView llRotateLeft;
    public final TextView llRotateRight;
    public final TextView tvFlip;

    /**
     * The four LinearLayouts arrive in the order llFlip, llFlipHorizontal, llRotate,
     * llFlipVertical, with llRotate between the two flip directions. The argument order must match
     * that exactly.
     */
    public FragmentRotateBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivBack, ImageView ivRotateIndicator, ImageView ivFlipIndicator, LinearLayout llFlip, LinearLayout llFlipHorizontal, LinearLayout llRotate, LinearLayout llFlipVertical, TextView tvRotate, TextView llRotateLeft, TextView llRotateRight, TextView tvFlip) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.ivRotateIndicator = ivRotateIndicator;
        this.ivFlipIndicator = ivFlipIndicator;
        this.llFlip = llFlip;
        this.llFlipHorizontal = llFlipHorizontal;
        this.llRotate = llRotate;
        this.llFlipVertical = llFlipVertical;
        this.tvRotate = tvRotate;
        this.llRotateLeft = llRotateLeft;
        this.llRotateRight = llRotateRight;
        this.tvFlip = tvFlip;
    }
}
