package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final RulerActivity activity;

    public PermissionCallback(RulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        // On grant, tvOpenCamera is hidden first and only then is the camera initialised.
        activity.mDataBinding.tvOpenCamera.setVisibility(View.GONE);
        RulerActivity.triggerInitCamera(activity);
    }
}
