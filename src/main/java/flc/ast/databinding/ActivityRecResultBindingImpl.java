/*
 * Concrete binding for a layout with an EditText, a back icon and four TextViews, handed unchanged
 * to the superclass. It has no binding variables or observed fields. dirtyFlags is its only state,
 * moving to 1 after invalidateAll and back to 0 after executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityRecResultBindingImpl extends ActivityRecResultBinding {

    /**
     * Six entries, from R.id.ivBack at 1 up to R.id.tvTranslate at 6; a missing id reads as 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.etResult, 2);
        viewIds.put(R.id.tvTextAdd, 3);
        viewIds.put(R.id.tvTextReduce, 4);
        viewIds.put(R.id.tvCopy, 5);
        viewIds.put(R.id.tvTranslate, 6);
    }

    public long dirtyFlags;

    public ActivityRecResultBindingImpl(DataBindingComponent bindingComponent, View root, EditText tvResult, ImageView ivBack, TextView tvCopy, TextView tvTextAdd, TextView tvTextReduce, TextView tvTranslate) {
        super(bindingComponent, root, tvResult, ivBack, tvCopy, tvTextAdd, tvTextReduce, tvTranslate);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the writers use, so the answer reflects the most recent set or
        // clear.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // There are no cases, so every localFieldId lands here and reports no change.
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
