/*
 * Concrete binding for the magnifier layout, holding a camera view, a back image and a zoom seek
 * bar. It has no variables or observable fields. invalidateAll sets mDirtyFlags to 1 and requests
 * a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 * All of them lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityMagnifierBindingImpl extends ActivityMagnifierBinding {

    /**
     * The seek bar's id is sbZoom, while its field is zoomSeekBar. It takes index 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivMagnifierBack, 2);
        sViewsWithIds.put(R.id.sbZoom, 3);
    }

    /**
     * The camera view is passed as cameraView and forwarded in the superclass order.
     */
    public ActivityMagnifierBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivMagnifierBack, SeekBar zoomSeekBar) {
        super(bindingComponent, root, cameraView, ivMagnifierBack, zoomSeekBar);
    }

    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change triggers a rebind here.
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

        requestRebind();
    }
}
