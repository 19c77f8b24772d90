/*
 * Concrete binding for the measurement result layout, with one back image and four text views. It
 * binds no variables and no observable fields. mDirtyFlags is set to 1 by invalidateAll before it
 * requests a rebind, cleared by executeBindings, and checked by hasPendingBindings, each inside
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityMeasureResultBindingImpl extends ActivityMeasureResultBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMeasureBack, 1);
        sViewsWithIds.put(R.id.tvAngleBottom, 2);
        sViewsWithIds.put(R.id.tvAngleTop, 3);
        sViewsWithIds.put(R.id.tvDistance, 4);
        sViewsWithIds.put(R.id.tvHeight, 5);
    }

    /**
     * The back image arrives as ivBack, though its id is ivMeasureBack. The four text views that
     * follow share a type, so their order must match the superclass, and the compiler does not
     * check it.
     */
    public ActivityMeasureResultBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView tvAngleBottom, TextView tvAngleTop, TextView tvDistance, TextView tvHeight) {
        super(bindingComponent, root, ivBack, tvAngleBottom, tvAngleTop, tvDistance, tvHeight);
    }

    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending. Only 0 and 1 are ever written here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }
}
