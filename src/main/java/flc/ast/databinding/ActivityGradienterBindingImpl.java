/*
 * Concrete binding for the level layout with a camera view, with no variables or observable
 * fields. The static map gives six view ids the indices 1 to 6. mDirtyFlags marks a pending
 * rebind: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it without
 * writing any view, and hasPendingBindings reports whether it is nonzero. All three are
 * synchronized on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityGradienterBindingImpl extends ActivityGradienterBinding {

    /**
     * Index 5 goes to btnPermission, a view typed as a TextView, and index 6 goes to the bubble
     * image.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivGradienterBack, 2);
        sViewsWithIds.put(R.id.ivLevelLine, 3);
        sViewsWithIds.put(R.id.tvLevel, 4);
        sViewsWithIds.put(R.id.btnPermission, 5);
        sViewsWithIds.put(R.id.ivBubble, 6);
    }

    /**
     * The camera view arrives positionally as cameraView. The order must match the superclass
     * constructor.
     */
    public ActivityGradienterBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ivBubble, ImageView ivGradienterBack, ImageView ivLevelLine, TextView btnPermission, TextView tvLevel) {
        super(bindingComponent, root, cameraView, ivBubble, ivGradienterBack, ivLevelLine, btnPermission, tvLevel);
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
        // No views are written here. Clearing the flag is the whole of a rebind for this binding.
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
