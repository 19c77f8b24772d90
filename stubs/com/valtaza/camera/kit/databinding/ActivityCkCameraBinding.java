// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): binding of the filter camera screen.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final TextView tvRecordTime;

    protected ActivityCkCameraBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView,
        TextView tvRecordTime) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.tvRecordTime = tvRecordTime;
    }
}
