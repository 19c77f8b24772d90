/*
 * Concrete subclass of FragmentAddTextBinding that forwards its four views to the superclass and
 * implements rebind bookkeeping with a single dirtyFlags field. No variables are bound.
 * invalidateAll sets the flag to 1 and requests a rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class FragmentAddTextBindingImpl extends FragmentAddTextBinding  {

    /**
     * Four ids: R.id.ivCancel is 1, R.id.ivApply is 2, R.id.etText is 3 and R.id.rvTextColor is 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivCancel, 1);
        viewIds.put(R.id.ivApply, 2);
        viewIds.put(R.id.etText, 3);
        viewIds.put(R.id.rvTextColor, 4);
    }

    public long dirtyFlags;

    public FragmentAddTextBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etText, ImageView ivApply, ImageView ivCancel, RecyclerView rvTextColor) {
        super(bindingComponent, root, etText, ivApply, ivCancel, rvTextColor);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Right after invalidateAll the flag is 1 and this returns true; after executeBindings
            // it is 0 and this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any variable; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
