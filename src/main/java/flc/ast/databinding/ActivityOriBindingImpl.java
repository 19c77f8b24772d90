/*
 * Concrete binding for a layout with a SubsamplingScaleImageView preview and several image and
 * text views, all handed to the superclass constructor. It binds no variables and observes no
 * fields, so its only state is dirtyFlags: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.R;

public class ActivityOriBindingImpl extends ActivityOriBinding {

    /**
     * Maps each layout id to a 1-based index, from ivOriBack 1 through ivReIV 5.
     * SparseIntArray.get returns 0 for an id that was never put.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivOriBack, 1);
        viewIds.put(R.id.tvOriType, 2);
        viewIds.put(R.id.ivReTV, 3);
        viewIds.put(R.id.ssivPreview, 4);
        viewIds.put(R.id.ivReIV, 5);
    }

    public long dirtyFlags;

    public ActivityOriBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivOriSave, ImageView ivOriType, SubsamplingScaleImageView ssivPreview, TextView tvOriType) {
        super(bindingComponent, root, ivBack, ivOriSave, ivOriType, ssivPreview, tvOriType);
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
        // Accepts every variable id without storing the value, so callers never see a rejection.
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
            dirtyFlags = 0L;
        }
    }
}
