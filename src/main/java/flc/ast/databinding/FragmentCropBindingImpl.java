package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentCropBindingImpl extends FragmentCropBinding {

    /**
     * Three entries with indexes 1 to 3. Id R.id.ivCancel takes index 1 in every map here that
     * contains it.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.ivCancel, 1);
        viewIdIndexes.put(R.id.ivApply, 2);
        viewIdIndexes.put(R.id.rvCrop, 3);
    }

    /**
     * Forwarded by position: ivApply becomes ivConfirm, ivCancel becomes ivCancel and rvCrop
     * becomes rvCrop. Swapping arguments swaps those fields.
     */
    public FragmentCropBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivConfirm, ImageView ivCancel, RecyclerView rvCrop) {
        super(bindingComponent, root, ivConfirm, ivCancel, rvCrop);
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
            // True only between invalidateAll and the next executeBindings.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
