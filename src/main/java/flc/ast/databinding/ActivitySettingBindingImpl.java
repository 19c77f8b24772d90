/*
 * Concrete binding for the settings views. It has no variables and no observed fields, so its
 * dirty flag only records that invalidateAll asked for a rebind, until executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Maps the layout's view ids to binding indexes, in constructor order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettingBack, 1);
        sViewsWithIds.put(R.id.tvSettingVersion, 2);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivSettingBack, TextView tvSettingVersion) {
        super(bindingComponent, root, ivSettingBack, tvSettingVersion);
    }

    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a rebind request made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value ignored, since this binding stores no
        // variables.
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
            // Setting the flag to 1L marks the binding dirty. requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }
}
