/*
 * Concrete binding for a layout built around a CameraView plus four image icons, all stored by the
 * superclass. Because the class binds no data, rebinding only flips dirtyFlags: it is 1 after
 * invalidateAll and 0 after executeBindings, and hasPendingBindings reads it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityPhotoRecBindingImpl extends ActivityPhotoRecBinding {

    /**
     * Five layout ids mapped to indices 1 through 5, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cameraView, 1);
        viewIds.put(R.id.ivFlash, 2);
        viewIds.put(R.id.ivPhotoRecBack, 3);
        viewIds.put(R.id.ivRecord, 4);
        viewIds.put(R.id.ivReversalLens, 5);
    }

    public long dirtyFlags;

    public ActivityPhotoRecBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivBack, ImageView ivFlash, ImageView ivRecord, ImageView ivReversalLens) {
        super(bindingComponent, root, cameraView, ivBack, ivFlash, ivRecord, ivReversalLens);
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value. No field of this class is set by a
        // binding variable.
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
        // The pass writes no view properties; it only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
