// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): binding of the photo preview screen.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public final ImageView ivPreview;

    protected ActivityCkPicPreviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPreview) {
        super(bindingComponent, root, localFieldCount);
        this.ivPreview = ivPreview;
    }
}
