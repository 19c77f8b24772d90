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
    public final TextStickerView textStickerPanel;

    public ActivityPicEditBinding(DataBindingComponent bindingComponent, View root, CropImageView caiv, FrameLayout flRoot, ImageViewTouch civMainSource, ImageView ivMainBack, ImageView ivMainSave, MosaicPaintView mPaintView, RotateImageView rivRotate, StickerView stickerView, HorizontalScrollView hsvChangeContainer, TextView tvZoom, TextView tvFrame, TextView tvMosaic, TextView tvCut, TextView tvText, TextView tvFilter, TextView tvScreenshot, TextView tvSticker, TextView tvExtra, TextStickerView textStickerView) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.cropPanel = caiv;
        this.editLayout = flRoot;
        this.mainImage = civMainSource;
        this.ivBack = ivMainBack;
        this.ivSave = ivMainSave;
        this.mosaicPanel = mPaintView;
        this.rotatePanel = rivRotate;
        this.stickerPanel = stickerView;
        this.funcLayout = hsvChangeContainer;
        this.tvBeauty = tvZoom;
        this.tvColorTune = tvFrame;
        this.tvMosaic = tvMosaic;
        this.tvCrop = tvCut;
        this.tvAddText = tvText;
        this.tvFilter = tvFilter;
        this.tvRotate = tvScreenshot;
        this.tvBackGroupSticker = tvSticker;
        this.tvRemoveBg = tvExtra;
        this.textStickerPanel = textStickerView;
    }
}
