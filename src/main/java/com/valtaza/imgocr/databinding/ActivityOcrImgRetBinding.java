package com.valtaza.imgocr.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;

/**
 * Views of activity_ocr_img_ret.xml. Read by no screen in the tree; the fields keep the Impl's parameter names.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class ActivityOcrImgRetBinding extends ViewDataBinding {
    public final PhotoView photoView;
    public final TitleBar titleBar;

    /**
     * Abstract: the layout's Impl subclass builds it, passing the views in this parameter order.
     */
    public ActivityOcrImgRetBinding(DataBindingComponent bindingComponent, View root, PhotoView photoView, TitleBar titleBar) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.photoView = photoView;
        this.titleBar = titleBar;
    }
}
