/*
 * Abstract base that keeps three views in public final fields, set once from the constructor
 * arguments in parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentFilterBinding extends ViewDataBinding {

    public final ImageView ivConfirm;
    public final ImageView ivCancel;
    public final StkRecycleView rvFilter;

    public FragmentFilterBinding(DataBindingComponent bindingComponent, View root, ImageView ivConfirm, ImageView ivCancel, StkRecycleView rvFilter) {
        // The 0 is the observable local field count, so the superclass tracks no observable
        // fields.
        super(bindingComponent, root, 0);
        this.ivConfirm = ivConfirm;
        this.ivCancel = ivCancel;
        this.rvFilter = rvFilter;
    }
}
