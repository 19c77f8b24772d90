/*
 * Forwards four views to the superclass and keeps a static table of five view ids with indexes 1
 * to 5. The title view at index 4 is not passed in; the superclass finds it itself through root. A
 * single dirty flag, changed only under the instance lock, is the whole instance state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentMosaicBindingImpl extends FragmentMosaicBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.ivCancel, 1);
        viewIdIndexes.put(R.id.ivApply, 2);
        viewIdIndexes.put(R.id.sbMosaic, 3);
        viewIdIndexes.put(R.id.tvMosaicTitle, 4);
        viewIdIndexes.put(R.id.rvMosaic, 5);
    }

    /**
     * Arguments go through in the same order, so sbPaintWidth lands in the superclass field of
     * that name.
     */
    public FragmentMosaicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivCancel, RecyclerView rvMosaic, SeekBar sbPaintWidth) {
        super(bindingComponent, root, ivApply, ivCancel, rvMosaic, sbPaintWidth);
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

    /**
     * Example: calling this sets the flag to 1, so hasPendingBindings is true until
     * executeBindings clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
