/*
 * Concrete binding for the distance-measuring layout with a camera view. It binds no variables and
 * reacts to no observable fields. Its only state is mDirtyFlags: invalidateAll sets it to 1 and
 * then requests a rebind, executeBindings clears it to 0 and writes no views, and
 * hasPendingBindings reports whether it is nonzero. All three take the lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityDiastimeterBindingImpl extends ActivityDiastimeterBinding {

    /**
     * Maps eight view ids, from cameraView through ivMeasure, to the indices 1 to 8 in the order
     * written.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivDiastimeterBack, 2);
        sViewsWithIds.put(R.id.tvNotInGround, 3);
        sViewsWithIds.put(R.id.tvInGround, 4);
        sViewsWithIds.put(R.id.tvPre, 5);
        sViewsWithIds.put(R.id.hintView, 6);
        sViewsWithIds.put(R.id.tvStep, 7);
        sViewsWithIds.put(R.id.ivMeasure, 8);
    }

    /**
     * The camera view is passed positionally as cameraView. The argument order must match the
     * superclass constructor.
     */
    public ActivityDiastimeterBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivDiastimeterBack, ImageView ivMeasure, TextView hintView, TextView tvInGround, TextView tvNotInGround, TextView tvPre, TextView tvStep) {
        super(bindingComponent, root, cameraView, ivDiastimeterBack, ivMeasure, hintView, tvInGround, tvNotInGround, tvPre, tvStep);
    }

    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no field change on this binding leads to a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so it sees their latest value.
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

        requestRebind();
    }
}
