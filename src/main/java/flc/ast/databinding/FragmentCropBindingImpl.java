package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCropBindingImpl extends FragmentCropBinding {

    /**
     * Three entries with indexes 1 to 3. Id 2131296739 takes index 1 in every map here that
     * contains it.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(2131296739, 1);
        viewIdIndexes.put(2131296735, 2);
        viewIdIndexes.put(2131297795, 3);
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
