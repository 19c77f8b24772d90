package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentRotateBindingImpl extends FragmentRotateBinding {

    /**
     * Sixteen ids with indexes 1 to 16. 2131296735 sits at index 6 here, as in the beauty map, but
     * at index 2 in the crop map.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    static {
        viewIdIndexes.put(2131296739, 1);
        viewIdIndexes.put(2131298085, 2);
        viewIdIndexes.put(2131296805, 3);
        viewIdIndexes.put(2131298034, 4);
        viewIdIndexes.put(2131296765, 5);
        viewIdIndexes.put(2131296735, 6);
        viewIdIndexes.put(2131297576, 7);
        viewIdIndexes.put(2131298048, 8);
        viewIdIndexes.put(2131298084, 9);
        viewIdIndexes.put(2131297558, 10);
        viewIdIndexes.put(2131297569, 11);
        viewIdIndexes.put(2131296789, 12);
        viewIdIndexes.put(2131298069, 13);
        viewIdIndexes.put(2131297577, 14);
        viewIdIndexes.put(2131296806, 15);
        viewIdIndexes.put(2131298086, 16);
    }

    /**
     * Arguments go to the parent strictly by position. Swapping two of the same type still
     * compiles but binds the wrong view.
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
                // Returns true for every id without storing the value.
                return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
