/*
 * Data binding class for a layout with a title bar and a zoomable photo view, with no bound
 * variables, so binding only tracks one dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching views, and hasPendingBindings reports it in between,
 * all under the instance lock.
 */
package com.valtaza.imgocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;
import com.valtaza.imgocr.R;

public class ActivityOcrImgRetBindingImpl extends ActivityOcrImgRetBinding {

    /**
     * Three view ids, each paired with its own index 1 to 3 once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.flPv, 2);
        sViewsWithIds.put(R.id.cropAndTransBlur, 3);
    }

    public ActivityOcrImgRetBindingImpl(DataBindingComponent bindingComponent, View root, PhotoView photoView,
        TitleBar titleBar) {
        // Both views go to the superclass as they are.
        super(bindingComponent, root, photoView, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single used bit is set directly before the rebind request.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to clear the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set while keeping none of them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since nothing is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
