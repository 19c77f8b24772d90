package flc.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivityRulerBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final RulerActivity activity;

    public PermissionCallback(RulerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        // On grant, tvOpenCamera is hidden first and only then is the camera initialised.
        RulerActivity activity = this.activity;
        ((ActivityRulerBinding) activity.mDataBinding).tvOpenCamera.setVisibility(View.GONE);
        RulerActivity.triggerInitCamera(activity);
    }
}
