// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): binding of the altimeter screen.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public final ImageView ivStep;

    protected ActivityCkAltimeterDefBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivStep) {
        super(bindingComponent, root, localFieldCount);
        this.ivStep = ivStep;
    }
}
