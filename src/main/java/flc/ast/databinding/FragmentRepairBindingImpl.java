/*
 * Forwards five views to the superclass and maps five view ids to binding indexes 1 to 5 in a
 * static table. With no variables and no observable fields, the dirty flag is the only state, and
 * each change to it happens under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentRepairBindingImpl extends FragmentRepairBinding {

    /**
     * Table order differs from the constructor's: ivApply is the first argument but index 2, and
     * llRepair is the fourth argument but index 3.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.ivCancel, 1);
        viewIdIndexes.put(R.id.ivApply, 2);
        viewIdIndexes.put(R.id.llRepair, 3);
        viewIdIndexes.put(R.id.ivRepair, 4);
        viewIdIndexes.put(R.id.tvRepair, 5);
    }

    /**
     * Forwards ivApply, ivBack, ivRepair, llRepair and tvRepair unchanged and in order; the
     * parent decides where each one lands.
     */
    public FragmentRepairBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivBack, ImageView ivRepair, LinearLayout llRepair, TextView tvRepair) {
        super(bindingComponent, root, ivApply, ivBack, ivRepair, llRepair, tvRepair);
    }

    /**
     * Clears the flag and does nothing else, since no variable is stored for any view to reflect.
     */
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field id, so a field change never raises the dirty flag.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
