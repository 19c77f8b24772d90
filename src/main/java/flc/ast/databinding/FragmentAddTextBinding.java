/*
 * Abstract binding base holding a StkEditText, two ImageViews and a RecyclerView for a fragment
 * layout. It registers with ViewDataBinding under zero observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class FragmentAddTextBinding extends ViewDataBinding {

    @NonNull
    public final StkEditText etText;
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final RecyclerView rvTextColor;
    public FragmentAddTextBinding(DataBindingComponent bindingComponent, View root, StkEditText etText, ImageView ivApply, ImageView ivCancel, RecyclerView rvTextColor) {
        // No observable fields are declared, so subclasses have no field changes to react to.
        super(bindingComponent, root, 0);

        this.etText = etText;
        this.ivApply = ivApply;
        this.ivCancel = ivCancel;
        this.rvTextColor = rvTextColor;
    }

}
