/*
 * Holds twelve views of one fragment's layout as public final fields of an abstract
 * ViewDataBinding, each set once in the constructor. They form apply and cancel buttons plus two
 * parallel groups, whiten and smooth, each made of an indicator, a row, a SeekBar, a label and a
 * value text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_beauty.xml, named as BeautyFragment reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class FragmentBeautyBinding extends ViewDataBinding {
    public final ImageView ivApply;
    public final ImageView ivCancel;
    public final ImageView ivWhitenIndicator;
    public final ImageView ivSmoothIndicator;
    public final LinearLayout llWhiten;
    public final LinearLayout llSmooth;
    public final SeekBar sbWhiten;
    public final SeekBar sbSmooth;
    /**
     * Each group carries two TextViews, a name and a value. The four TextViews therefore come
     * last, in the order whiten, whiten value, smooth, smooth value.
     */
    public final TextView tvWhiten;
    public final TextView tvWhitenValue;
    public final TextView tvSmooth;
    public final TextView tvSmoothValue;

    /**
     * Whiten and smooth views of the same type alternate in the argument list, for example
     * sbWhiten then sbSmooth. Swapping one such pair compiles silently and crosses the two groups.
     */
    public FragmentBeautyBinding(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivCancel, ImageView ivWhitenIndicator, ImageView ivSmoothIndicator, LinearLayout llWhiten, LinearLayout llSmooth, SeekBar sbWhiten, SeekBar sbSmooth, TextView tvWhiten, TextView tvWhitenValue, TextView tvSmooth, TextView tvSmoothValue) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.ivApply = ivApply;
        this.ivCancel = ivCancel;
        this.ivWhitenIndicator = ivWhitenIndicator;
        this.ivSmoothIndicator = ivSmoothIndicator;
        this.llWhiten = llWhiten;
        this.llSmooth = llSmooth;
        this.sbWhiten = sbWhiten;
        this.sbSmooth = sbSmooth;
        this.tvWhiten = tvWhiten;
        this.tvWhitenValue = tvWhitenValue;
        this.tvSmooth = tvSmooth;
        this.tvSmoothValue = tvSmoothValue;
    }
}
