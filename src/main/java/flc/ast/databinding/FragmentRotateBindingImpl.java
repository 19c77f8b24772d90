/*
 * Passes twelve views to the superclass and keeps a static table of sixteen view ids with binding
 * indexes. No data is bound: setVariable stores nothing and onFieldChange always returns false, so
 * the dirty flag is the only instance state. invalidateAll raises that flag before asking for a
 * rebind, and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentRotateBindingImpl extends FragmentRotateBinding {

    /**
     * Sixteen ids with indexes 1 to 16. R.id.ivApply sits at index 6 here, as in the beauty map, but
     * at index 2 in the crop map.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Written only as 0 or 1 in this class, and only inside synchronized blocks on this object.
     */
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(R.id.ivCancel, 1);
        viewIdIndexes.put(R.id.tvFlip, 2);
        viewIdIndexes.put(R.id.ivRotateSpare1, 3);
        viewIdIndexes.put(R.id.tvRotateTab, 4);
        viewIdIndexes.put(R.id.ivRotateIndicator, 5);
        viewIdIndexes.put(R.id.ivApply, 6);
        viewIdIndexes.put(R.id.llRotate, 7);
        viewIdIndexes.put(R.id.llRotateLeft, 8);
        viewIdIndexes.put(R.id.llRotateRight, 9);
        viewIdIndexes.put(R.id.llFlip, 10);
        viewIdIndexes.put(R.id.llFlipHorizontal, 11);
        viewIdIndexes.put(R.id.ivFlipIndicator, 12);
        viewIdIndexes.put(R.id.tvRotateSpare1, 13);
        viewIdIndexes.put(R.id.llFlipVertical, 14);
        viewIdIndexes.put(R.id.ivRotateSpare2, 15);
        viewIdIndexes.put(R.id.tvRotateSpare2, 16);
    }

    /**
     * Views arrive grouped as four ImageViews, four LinearLayouts and four TextViews, and go on in
     * that order; llRotateLeft and llRotateRight are typed TextView, so TextViews must be passed
     * for them.
     */
    public FragmentRotateBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivApply, ImageView ivBack, ImageView ivRotateIndicator, ImageView ivFlipIndicator, LinearLayout llFlip, LinearLayout llFlipHorizontal, LinearLayout llRotate, LinearLayout llFlipVertical, TextView tvRotate, TextView llRotateLeft, TextView llRotateRight, TextView tvFlip) {
        super(bindingComponent, root, ivApply, ivBack, ivRotateIndicator, ivFlipIndicator, llFlip, llFlipHorizontal, llRotate, llFlipVertical, tvRotate, llRotateLeft, llRotateRight, tvFlip);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Example: right after invalidateAll the flag is 1 and this returns true; once executeBindings
     * has run it is 0 and this returns false.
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
