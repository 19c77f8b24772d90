/*
 * Concrete binding for a layout whose constructor hands the superclass crop, rotate, mosaic,
 * sticker and text-sticker views from the imgedit library, an ImageViewTouch, a horizontal scroll
 * strip and a row of text views. It binds no variables or observable fields. Its only mutable
 * state is dirtyFlags: invalidateAll and executeBindings write it, and hasPendingBindings reads
 * it. Each access takes the lock on this instance, so a flag set off the UI thread is seen by the
 * rebind pass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicEditBindingImpl extends ActivityPicEditBinding {

    /**
     * Twenty-one layout ids mapped to indices 1 to 21 in insertion order. The keys are resource
     * ids, so lookups go through SparseIntArray's key search rather than by position.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivEditBack, 1);
        viewIds.put(R.id.tvAddText, 2);
        viewIds.put(R.id.ivEditSave, 3);
        viewIds.put(R.id.stickerPanel, 4);
        viewIds.put(R.id.ivMainSource, 5);
        viewIds.put(R.id.cropPanel, 6);
        viewIds.put(R.id.rotatePanel, 7);
        viewIds.put(R.id.funcLayout, 8);
        viewIds.put(R.id.editSpare, 9);
        viewIds.put(R.id.mosaicPanel, 10);
        viewIds.put(R.id.tvBeauty, 11);
        viewIds.put(R.id.tvColorTune, 12);
        viewIds.put(R.id.tvEditFilter, 13);
        viewIds.put(R.id.tvMosaic, 14);
        viewIds.put(R.id.tvCrop, 15);
        viewIds.put(R.id.tvRemoveBg, 16);
        viewIds.put(R.id.tvRotate, 17);
        viewIds.put(R.id.textStickerPanel, 18);
        viewIds.put(R.id.tvEditExtra, 19);
        viewIds.put(R.id.tvBackGroupSticker, 20);
        viewIds.put(R.id.fragment_container, 21);
    }

    /**
     * This class only ever writes the values 0 and 1 here.
     */
    public long dirtyFlags;

    public ActivityPicEditBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropPanel, FrameLayout editLayout, ImageViewTouch mainImage, ImageView ivBack, ImageView ivSave, MosaicPaintView mosaicPanel, RotateImageView rotatePanel, StickerView stickerPanel, HorizontalScrollView funcLayout, TextView tvBeauty, TextView tvColorTune, TextView tvMosaic, TextView tvCrop, TextView tvAddText, TextView tvFilter, TextView tvRotate, TextView tvBackGroupSticker, TextView tvRemoveBg, TextStickerView textStickerPanel) {
        super(bindingComponent, root, cropPanel, editLayout, mainImage, ivBack, ivSave, mosaicPanel, rotatePanel, stickerPanel, funcLayout, tvBeauty, tvColorTune, tvMosaic, tvCrop, tvAddText, tvFilter, tvRotate, tvBackGroupSticker, tvRemoveBg, textStickerPanel);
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
        // Requested after the synchronized block ends, so the rebind request does not run while
        // this monitor is held.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id falls to default and returns false, so no field change ever
        // triggers a rebind.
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
