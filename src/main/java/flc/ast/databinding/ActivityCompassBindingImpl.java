/*
 * Concrete binding for the compass layout, with no variables or observable fields. mDirtyFlags is
 * its only state. invalidateAll sets the flag to 1 and requests a rebind, executeBindings only
 * clears it to 0, and hasPendingBindings reports whether it is nonzero. Each of these works under
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {

    /**
     * Maps the four view ids to the indices 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCompassBack, 1);
        sViewsWithIds.put(R.id.ivCompassDial, 2);
        sViewsWithIds.put(R.id.tvCompassDegree, 3);
        sViewsWithIds.put(R.id.tvCompassDirection, 4);
    }

    public ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivCompassBack, ImageView ivCompassDial, TextView tvCompassDirection, TextView tvCompassDegree) {
        super(bindingComponent, root, ivCompassBack, ivCompassDial, tvCompassDirection, tvCompassDegree);
    }

    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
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
