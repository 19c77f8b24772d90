/*
 * Data binding class for a layout holding a title bar, a crop view, two image buttons and a
 * container, with no variables or expressions, so binding only tracks one dirty flag.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing any view. Every flag read and write locks on the
 * instance.
 */
package com.valtaza.imgocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.valtaza.imgocr.R;

import stark.common.basic.view.CropScanImgView;

public class ActivityOcrCropImgBindingImpl extends ActivityOcrCropImgBinding {

    /**
     * Maps each view id to a distinct index from 1 to 5, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.cropIv, 2);
        sViewsWithIds.put(R.id.cropExchangeBtn, 3);
        sViewsWithIds.put(R.id.cropBack, 4);
        sViewsWithIds.put(R.id.rlContainer, 5);
    }

    public ActivityOcrCropImgBindingImpl(DataBindingComponent bindingComponent, View root,
        CropScanImgView cropScanImgView, ImageView cropExchangeBtn, ImageView cropBack,
        RelativeLayout container, TitleBar titleBar) {
        // The views are handed to the superclass unchanged; this class adds only the dirty flag.
        super(bindingComponent, root, cropScanImgView, cropExchangeBtn, cropBack, container, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because only the one bit is ever used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and reports them handled, yet stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
