package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.CropScanImgView;

/**
 * Views of activity_ocr_crop_img.xml. Read by no screen in the tree; the fields keep the Impl's parameter names.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityOcrCropImgBinding extends ViewDataBinding {
    public final CropScanImgView cropScanImgView;
    public final ImageView cropExchangeBtn;
    public final ImageView cropBack;
    public final RelativeLayout container;
    public final TitleBar titleBar;

    /**
     * Argument order decides which view each field holds; cropExchangeBtn and cropBack are both
     * ImageView, so swapping them still compiles.
     */
    public ActivityOcrCropImgBinding(DataBindingComponent bindingComponent, View root, CropScanImgView cropScanImgView, ImageView cropExchangeBtn, ImageView cropBack, RelativeLayout container, TitleBar titleBar) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.cropScanImgView = cropScanImgView;
        this.cropExchangeBtn = cropExchangeBtn;
        this.cropBack = cropBack;
        this.container = container;
        this.titleBar = titleBar;
    }
}
