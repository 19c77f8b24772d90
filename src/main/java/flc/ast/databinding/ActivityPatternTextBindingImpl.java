/*
 * Concrete binding for a layout holding a name EditText, two RecyclerViews, image icons and two
 * StkTextViews, all passed straight to the superclass. No variables or observable fields are
 * bound. The single dirtyFlags field tracks pending work: invalidateAll sets it to 1 and
 * executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class ActivityPatternTextBindingImpl extends ActivityPatternTextBinding {

    /**
     * Seven entries map layout ids to indices 1 to 7. Index 0 never appears, which matches
     * SparseIntArray's default for a missing key.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.ivUkDrafts, 2);
        viewIds.put(R.id.etName, 3);
        viewIds.put(R.id.rvColor, 4);
        viewIds.put(R.id.rvStyle, 5);
        viewIds.put(R.id.ivUkDraft, 6);
        viewIds.put(R.id.ivUkSave, 7);
    }

    public long dirtyFlags;

    public ActivityPatternTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText etName, ImageView ivDrafts, ImageView ivBack, RecyclerView rvColor, RecyclerView rvStyle, StkTextView tvDraft, StkTextView tvSave) {
        super(bindingComponent, root, etName, ivDrafts, ivBack, rvColor, rvStyle, tvDraft, tvSave);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means there is nothing to bind. After invalidateAll the value is 1, so this
            // returns true until executeBindings runs.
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
