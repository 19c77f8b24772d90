/*
 * Concrete subclass of DialogLanguageStyleBinding that forwards the local field count given by its
 * caller. It tracks pending rebinds through dirtyFlags alone, which invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class DialogLanguageStyleBindingImpl extends DialogLanguageStyleBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // A single entry mapping R.id.rvLanguage to index 1.
        viewIds.put(R.id.rvLanguage, 1);
    }

    public long dirtyFlags;

    public DialogLanguageStyleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            // Set to 1 before requestRebind so the scheduled pass sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Returns false for every id, even if the caller passed a nonzero localFieldCount,
            // since no case handles any field.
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
