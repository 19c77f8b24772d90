/*
 * Concrete subclass of DialogSaveStyleBinding that hands its preview ImageView and two
 * StkTextViews upward and adds rebind bookkeeping. It binds no data, so dirtyFlags, guarded by the
 * instance lock, is the only thing invalidateAll and executeBindings change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogSaveStyleBindingImpl extends DialogSaveStyleBinding  {

    /**
     * Three ids: R.id.ivSavePreview is 1, R.id.tvSaveCancel is 2 and R.id.ivUkSave is 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivSavePreview, 1);
        viewIds.put(R.id.tvSaveCancel, 2);
        viewIds.put(R.id.ivUkSave, 3);
    }

    public long dirtyFlags;

    public DialogSaveStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivSavePreview, StkTextView tvSaveCancel, StkTextView ivUkSave) {
        super(bindingComponent, root, ivSavePreview, tvSaveCancel, ivUkSave);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until the next executeBindings clears the flag.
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
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No field ids are handled; each one returns false.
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
