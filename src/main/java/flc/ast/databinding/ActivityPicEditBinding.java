/*
 * Holds the photo editor's views as public final fields: a zoomable main image, editing panels for
 * crop, mosaic, rotation, stickers and text stickers, a scrollable strip, nine tool tabs, and back
 * and save buttons.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Views of activity_pic_edit.xml, named as PicEditActivity reads them.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityPicEditBinding extends ViewDataBinding {
    public final CropImageView cropPanel;
    public final FrameLayout editLayout;
    public final ImageViewTouch mainImage;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final MosaicPaintView mosaicPanel;
    public final RotateImageView rotatePanel;
    public final StickerView stickerPanel;
    /**
     * A HorizontalScrollView takes a single direct child, so whatever it scrolls sits inside one
     * wrapper.
     */
    public final HorizontalScrollView funcLayout;
    public final TextView tvBeauty;
    public final TextView tvColorTune;
    public final TextView tvMosaic;
    public final TextView tvCrop;
    public final TextView tvAddText;
    public final TextView tvFilter;
    public final TextView tvRotate;
    public final TextView tvBackGroupSticker;
    public final TextView tvRemoveBg;
    /**
     * Declared last, apart from the other panels, so it is also the last constructor argument.
     */
    public final TextStickerView textStickerPanel;

    /**
     * Nineteen views follow bindingComponent and root, and nine of them are TextViews in a row, so
     * swapping two of those still compiles but stores the wrong view.
     */
    public ActivityPicEditBinding(DataBindingComponent bindingComponent, View root, CropImageView cropPanel, FrameLayout editLayout, ImageViewTouch mainImage, ImageView ivBack, ImageView ivSave, MosaicPaintView mosaicPanel, RotateImageView rotatePanel, StickerView stickerPanel, HorizontalScrollView funcLayout, TextView tvBeauty, TextView tvColorTune, TextView tvMosaic, TextView tvCrop, TextView tvAddText, TextView tvFilter, TextView tvRotate, TextView tvBackGroupSticker, TextView tvRemoveBg, TextStickerView textStickerPanel) {
        // A local field count of 0: nothing in this binding is observed.
        super(bindingComponent, root, 0);
        this.cropPanel = cropPanel;
        this.editLayout = editLayout;
        this.mainImage = mainImage;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.mosaicPanel = mosaicPanel;
        this.rotatePanel = rotatePanel;
        this.stickerPanel = stickerPanel;
        this.funcLayout = funcLayout;
        // tvBeauty through tvRemoveBg are the nine consecutive TextView parameters, the run where
        // a reordering is easiest to miss.
        this.tvBeauty = tvBeauty;
        this.tvColorTune = tvColorTune;
        this.tvMosaic = tvMosaic;
        this.tvCrop = tvCrop;
        this.tvAddText = tvAddText;
        this.tvFilter = tvFilter;
        this.tvRotate = tvRotate;
        this.tvBackGroupSticker = tvBackGroupSticker;
        this.tvRemoveBg = tvRemoveBg;
        this.textStickerPanel = textStickerPanel;
    }
}
