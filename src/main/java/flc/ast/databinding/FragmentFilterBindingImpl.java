/*
 * Passes three views to the superclass and keeps a static table of three view ids with binding
 * indexes 1 to 3. One dirty flag, guarded by the instance lock, is the only state; executeBindings
 * just resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    /**
     * A lookup of any id outside these three gets SparseIntArray's default of 0, which no entry
     * uses.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.ivCancel, 1);
        viewIdIndexes.put(R.id.ivApply, 2);
        viewIdIndexes.put(R.id.rvPictureFilter, 3);
    }

    public FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivConfirm, ImageView ivCancel, StkRecycleView rvFilter) {
        // ivApply fills ivConfirm, ivCancel fills ivCancel and rvPictureFilter fills rvFilter.
        // The order of arguments decides which view lands in which field.
        super(bindingComponent, root, ivConfirm, ivCancel, rvFilter);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable id without storing the value, since this binding keeps no
     * variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
