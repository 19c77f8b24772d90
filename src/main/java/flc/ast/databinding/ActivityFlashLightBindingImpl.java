/*
 * Concrete binding for the flashlight layout, binding no variables and watching no fields. Its
 * pending state lives in mDirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is nonzero. Each of
 * these holds the lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityFlashLightBindingImpl extends ActivityFlashLightBinding {

    /**
     * btn_click is the id of the view held as btnClick. It takes index 4, after the back, state
     * and torch views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFlashBack, 1);
        sViewsWithIds.put(R.id.tvTorchState, 2);
        sViewsWithIds.put(R.id.ivTorch, 3);
        sViewsWithIds.put(R.id.btn_click, 4);
    }

    public ActivityFlashLightBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivFlashBack, ImageView ivTorch, ImageView btnClick, TextView tvTorchState) {
        super(bindingComponent, root, ivFlashBack, ivTorch, btnClick, tvTorchState);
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

        // requestRebind runs after the lock is released, so the flag already reads 1 when the
        // rebind is scheduled.
        requestRebind();
    }
}
