package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;

/**
 * Views of activity_ocr_take_pic.xml. Read by no screen in the tree; the fields keep the Impl's parameter names.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityOcrTakePicBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView ocrFlag;
    public final ImageView ocrSelectTip;
    public final RoundImageView roundImageView;
    public final ImageView takePicBack;
    public final RelativeLayout container;

    /**
     * Argument order decides which view each field holds; ocrFlag, ocrSelectTip and takePicBack
     * are all ImageView, so a swap still compiles.
     */
    public ActivityOcrTakePicBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView, ImageView ocrFlag, ImageView ocrSelectTip, RoundImageView roundImageView, ImageView takePicBack, RelativeLayout container) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ocrFlag = ocrFlag;
        this.ocrSelectTip = ocrSelectTip;
        this.roundImageView = roundImageView;
        this.takePicBack = takePicBack;
        this.container = container;
    }
}
