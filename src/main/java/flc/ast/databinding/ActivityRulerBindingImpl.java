/*
 * Concrete binding for a layout combining a CameraView, an AngleView from the camera kit, a
 * Button, two RelativeLayout containers, an image icon and four TextViews, each passed on to the
 * superclass. No variables are bound, so dirtyFlags is the only bookkeeping. invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.camera.kit.angle.AngleView;

import flc.ast.R;

public class ActivityRulerBindingImpl extends ActivityRulerBinding {

    /**
     * Ten ids mapped to 1 through 10; R.id.angleView is 4 and R.id.tvAngle is 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cameraView, 1);
        viewIds.put(R.id.rlLevel, 2);
        viewIds.put(R.id.rlRuler, 3);
        viewIds.put(R.id.angleView, 4);
        viewIds.put(R.id.btnCalibrate, 5);
        viewIds.put(R.id.tvDegree, 6);
        viewIds.put(R.id.tvOpenCamera, 7);
        viewIds.put(R.id.ivRulerBack, 8);
        viewIds.put(R.id.tvRulerTitle, 9);
        viewIds.put(R.id.tvAngle, 10);
    }

    public long dirtyFlags;

    public ActivityRulerBindingImpl(DataBindingComponent bindingComponent, View root, AngleView angleView, Button tvCalibrate, CameraView cameraView, ImageView ivBack, RelativeLayout llRuler, RelativeLayout llLevel, TextView tvAngle, TextView tvTitle, TextView tvOpenCamera, TextView tvDegree) {
        super(bindingComponent, root, angleView, tvCalibrate, cameraView, ivBack, llRuler, llLevel, tvAngle, tvTitle, tvOpenCamera, tvDegree);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs outside the lock after the flag is already 1, so the scheduled pass will find work
        // pending.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id or value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }
}
