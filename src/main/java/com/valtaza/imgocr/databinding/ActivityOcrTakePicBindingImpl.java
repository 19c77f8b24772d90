/*
 * Data binding class for a layout with a camera view, several image views and a container, without
 * bound variables, so binding only tracks one dirty flag. invalidateAll sets the flag then
 * requests a rebind, hasPendingBindings is true until executeBindings resets it, and
 * executeBindings changes no view. Flag access is synchronized on the instance, so the three
 * methods see one consistent value.
 */
package com.valtaza.imgocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.imgocr.R;

import stark.common.basic.view.RoundImageView;

public class ActivityOcrTakePicBindingImpl extends ActivityOcrTakePicBinding {

    /**
     * Pairs six view ids with distinct indexes 1 to 6, filled once in the static block at class
     * load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ocrCameraView, 1);
        sViewsWithIds.put(R.id.ocrFlag, 2);
        sViewsWithIds.put(R.id.ocrSelectTip, 3);
        sViewsWithIds.put(R.id.takePicBack, 4);
        sViewsWithIds.put(R.id.takePicImgView, 5);
        sViewsWithIds.put(R.id.rlContainer, 6);
    }

    public ActivityOcrTakePicBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
        ImageView ocrFlag, ImageView ocrSelectTip, RoundImageView roundImageView,
        ImageView takePicBack, RelativeLayout container) {
        // Every view argument is forwarded to the superclass unchanged, in the same order.
        super(bindingComponent, root, cameraView, ocrFlag, ocrSelectTip, roundImageView, takePicBack,
            container);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 marks everything dirty at once, as this is the only flag bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nonzero means an invalidateAll has not yet been followed by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, ending the pending state; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
