/*
 * Concrete binding for a layout with an input TextView, a result TextView, a StkLinearLayout, a
 * StkTextView and a back icon, all given to the superclass. It binds no data, so rebinding only
 * toggles dirtyFlags between 1 and 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding {

    /**
     * Five ids numbered 1 to 5, from R.id.ivTranslateBack to R.id.tvResult.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivTranslateBack, 1);
        viewIds.put(R.id.etInput, 2);
        viewIds.put(R.id.llLanguage, 3);
        viewIds.put(R.id.tvLanguage, 4);
        viewIds.put(R.id.tvResult, 5);
    }

    public long dirtyFlags;

    public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, StkLinearLayout llLanguage, TextView etInput, StkTextView tvLanguage, TextView tvResult) {
        super(bindingComponent, root, ivBack, llLanguage, etInput, tvLanguage, tvResult);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, not just 1.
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
            // Assigns 1 outright rather than OR-ing it in, since 1 is the only bit this class
            // uses.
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
                // No case exists, so every field change is reported as not affecting the binding.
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
