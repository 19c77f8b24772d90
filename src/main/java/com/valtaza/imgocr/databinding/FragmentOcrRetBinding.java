package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_ocr_ret.xml. Read by no screen in the tree; the fields keep the Impl's parameter names.
 * Each field holds the constructor parameter in the same position.
 */
public abstract class FragmentOcrRetBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView ocrRetTvTitle;
    public final TextView ocrRetTvSource;
    public final TextView ocrRetTvTrans;
    public final TextView flAd;

    /**
     * Argument order decides which view each field holds; the four TextViews share one type, so a
     * swap still compiles.
     */
    public FragmentOcrRetBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container, TextView ocrRetTvTitle, TextView ocrRetTvSource, TextView ocrRetTvTrans, TextView flAd) {
        // A local field count of 0: nothing in this binding is observed.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ocrRetTvTitle = ocrRetTvTitle;
        this.ocrRetTvSource = ocrRetTvSource;
        this.ocrRetTvTrans = ocrRetTvTrans;
        this.flAd = flAd;
    }
}
