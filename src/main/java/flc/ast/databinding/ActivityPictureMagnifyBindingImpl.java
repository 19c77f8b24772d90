/*
 * Concrete binding for a layout with an image view, three LinearLayout groups, a RecyclerView, two
 * SeekBars and four text views, all kept as superclass fields. There are no binding variables. The
 * dirtyFlags field alone records whether executeBindings still needs to run: invalidateAll sets it
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityPictureMagnifyBindingImpl extends ActivityPictureMagnifyBinding {

    /**
     * Twelve layout ids numbered 1 to 12. For example, R.id.sbMagnify maps to 6 and R.id.sbLight
     * maps to 8.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivImage, 1);
        viewIds.put(R.id.ivMainSource, 2);
        viewIds.put(R.id.llFilter, 3);
        viewIds.put(R.id.rvFilter, 4);
        viewIds.put(R.id.llLight, 5);
        viewIds.put(R.id.sbMagnify, 6);
        viewIds.put(R.id.llMagnify, 7);
        viewIds.put(R.id.sbLight, 8);
        viewIds.put(R.id.tvFilter, 9);
        viewIds.put(R.id.tvOcr, 10);
        viewIds.put(R.id.tvLight, 11);
        viewIds.put(R.id.tvMagnify, 12);
    }

    public long dirtyFlags;

    public ActivityPictureMagnifyBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivImage, LinearLayout llFilter, LinearLayout llLight, LinearLayout llMagnify, RecyclerView rvFilter, SeekBar sbLight, SeekBar sbMagnify, TextView tvFilter, TextView tvLight, TextView tvMagnify, TextView tvOcr) {
        super(bindingComponent, root, ivBack, ivImage, llFilter, llLight, llMagnify, rvFilter, sbLight, sbMagnify, tvFilter, tvLight, tvMagnify, tvOcr);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This lock pairs with the ones in invalidateAll and executeBindings, so the read sees
        // their latest write.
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
        // Any variable id is reported as handled, even though no value is kept.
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
            // Reset to 0 so hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
