/*
 * Concrete home binding with no variables and no observed data, so mDirtyFlags is its only state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero, each under the object's lock. The static table pairs each view
 * id with that view's constructor position, 1 through 11.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Maps the layout's view ids to binding indexes, in constructor order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flHomeContainer, 1);
        sViewsWithIds.put(R.id.ivHomeSetting, 2);
        sViewsWithIds.put(R.id.tvHomeCompass, 3);
        sViewsWithIds.put(R.id.tvHomeDiastimeter, 4);
        sViewsWithIds.put(R.id.tvHomeFlashLight, 5);
        sViewsWithIds.put(R.id.tvHomeGradienter, 6);
        sViewsWithIds.put(R.id.tvHomeLevel, 7);
        sViewsWithIds.put(R.id.tvHomeMagnifier, 8);
        sViewsWithIds.put(R.id.tvHomePicture, 9);
        sViewsWithIds.put(R.id.tvHomeRuler, 10);
        sViewsWithIds.put(R.id.tvHomeText, 11);
    }

    /**
     * Passes the views straight to the parent; nothing else is set up here.
     */
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flHomeContainer, ImageView ivHomeSetting, TextView tvHomeCompass, TextView tvHomeDiastimeter, TextView tvHomeFlashLight, TextView tvHomeGradienter, TextView tvHomeLevel, TextView tvHomeMagnifier, TextView tvHomePicture, TextView tvHomeRuler, TextView tvHomeText) {
        super(bindingComponent, root, flHomeContainer, ivHomeSetting, tvHomeCompass, tvHomeDiastimeter, tvHomeFlashLight, tvHomeGradienter, tvHomeLevel, tvHomeMagnifier, tvHomePicture, tvHomeRuler, tvHomeText);
    }

    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never calls for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work; 1 is enough because the binding has nothing
            // finer to track.
            mDirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings, which then clears the flag set above.
        requestRebind();
    }
}
