/*
 * Holds twelve layout views, passed unchanged to the superclass, plus a static table of each view
 * id's binding index. The only state is one dirty flag: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings sets it back to 0, and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentBeautyBindingImpl extends FragmentBeautyBinding {

    /**
     * Indexes run 1 to 12, so the 0 that SparseIntArray.get returns for an unknown id never
     * matches a real entry.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.ivCancel, 1);
        viewIdIndexes.put(R.id.tvWhiten, 2);
        viewIdIndexes.put(R.id.ivWhitenIndicator, 3);
        viewIdIndexes.put(R.id.tvSmooth, 4);
        viewIdIndexes.put(R.id.ivSmoothIndicator, 5);
        viewIdIndexes.put(R.id.ivApply, 6);
        viewIdIndexes.put(R.id.llWhiten, 7);
        viewIdIndexes.put(R.id.sbWhiten, 8);
        viewIdIndexes.put(R.id.tvWhitenValue, 9);
        viewIdIndexes.put(R.id.llSmooth, 10);
        viewIdIndexes.put(R.id.sbSmooth, 11);
        viewIdIndexes.put(R.id.tvSmoothValue, 12);
    }

    /**
     * Argument order is not index order: ivApply comes first here but has index 6 in the table.
     */
    public FragmentBeautyBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivCancel, ImageView ivWhitenIndicator, ImageView ivSmoothIndicator, LinearLayout llWhiten, LinearLayout llSmooth, SeekBar sbWhiten, SeekBar sbSmooth, TextView tvWhiten, TextView tvWhitenValue, TextView tvSmooth, TextView tvSmoothValue) {
        super(bindingComponent, root, ivApply, ivCancel, ivWhitenIndicator, ivSmoothIndicator, llWhiten, llSmooth, sbWhiten, sbSmooth, tvWhiten, tvWhitenValue, tvSmooth, tvSmoothValue);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Example: invalidateAll leaves the flag at 1, so this returns true; after executeBindings it
     * is 0 and this returns false.
     */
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
