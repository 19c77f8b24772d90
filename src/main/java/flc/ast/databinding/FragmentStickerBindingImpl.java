/*
 * Passes three views to the superclass and keeps a static table mapping three view ids to indexes
 * 1 to 3. No variables or observable fields are kept; a dirty flag set by invalidateAll and
 * cleared by executeBindings is the only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentStickerBindingImpl extends FragmentStickerBinding {

    /**
     * The first two entries match the crop map at indexes 1 and 2. Only R.id.rvSticker at index 3
     * differs.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.ivCancel, 1);
        viewIdIndexes.put(R.id.ivApply, 2);
        viewIdIndexes.put(R.id.rvSticker, 3);
    }

    public FragmentStickerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivBack, RecyclerView rvSticker) {
        super(bindingComponent, root, ivApply, ivBack, rvSticker);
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
     * Sets the flag before requestRebind and outside the lock, so the rebind request never runs
     * while this object's monitor is held.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id and ignores the value, because no variable is declared in this
     * class.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
