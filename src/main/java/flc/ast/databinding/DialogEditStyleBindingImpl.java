/*
 * Concrete subclass of DialogEditStyleBinding that passes its three StkTextViews upward and adds
 * the rebind bookkeeping. With no variables or observable fields, its only state is dirtyFlags.
 * invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogEditStyleBindingImpl extends DialogEditStyleBinding  {

    /**
     * Maps R.id.tvDraftShare to 1, R.id.ivUkSave to 2 and R.id.tvDraftEdit to 3. This order
     * differs from the constructor's parameter order.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvDraftShare, 1);
        viewIds.put(R.id.ivUkSave, 2);
        viewIds.put(R.id.tvDraftEdit, 3);
    }

    public long dirtyFlags;

    public DialogEditStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView tvDraftEdit, StkTextView ivUkSave, StkTextView tvDraftShare) {
        super(bindingComponent, root, tvDraftEdit, ivUkSave, tvDraftShare);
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
        // Every variable id yields true, and no value is stored.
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
            // Clears the flag; no view property is written.
            dirtyFlags = 0L;
        }
    }
}
