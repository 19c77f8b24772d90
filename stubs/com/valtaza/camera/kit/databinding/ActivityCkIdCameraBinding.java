// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): binding of the ID-photo camera screen.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkIdCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView ivPhoto;
    public final View frameView;
    public final View captureLayout;
    public final View resultLayout;

    protected ActivityCkIdCameraBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView,
        ImageView ivPhoto, View frameView, View captureLayout, View resultLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.ivPhoto = ivPhoto;
        this.frameView = frameView;
        this.captureLayout = captureLayout;
        this.resultLayout = resultLayout;
    }
}
