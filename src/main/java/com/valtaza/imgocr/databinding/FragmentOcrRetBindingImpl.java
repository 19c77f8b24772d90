/*
 * Data binding class for a layout with a container and four text views, with no variables or
 * expressions, so binding only tracks one dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing any text.
 * Each flag access locks on the instance.
 */
package com.valtaza.imgocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgocr.R;

public class FragmentOcrRetBindingImpl extends FragmentOcrRetBinding {

    /**
     * Five view ids, each mapped to its own index 1 to 5 once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ocrRetTvTitle, 1);
        sViewsWithIds.put(R.id.ocrRetTvSource, 2);
        sViewsWithIds.put(R.id.ocrRetTvTrans, 3);
        sViewsWithIds.put(R.id.flAd, 4);
        sViewsWithIds.put(R.id.rlContainer, 5);
    }

    public FragmentOcrRetBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container,
        TextView ocrRetTvTitle, TextView ocrRetTvSource, TextView ocrRetTvTrans, TextView flAd) {
        // The container and text views pass straight to the superclass.
        super(bindingComponent, root, container, ocrRetTvTitle, ocrRetTvSource, ocrRetTvTrans, flAd);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The one used bit is set, then a rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flag under the same lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable is reported as accepted, though none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag and nothing else; all text views keep whatever text they already hold.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
