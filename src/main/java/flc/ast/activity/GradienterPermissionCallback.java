/*
 * When the permission is granted, hides the permission button and asks GradienterActivity to set
 * up its camera; nothing else happens here.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class GradienterPermissionCallback extends StkPermissionHelper.ACallback {
    public final GradienterActivity activity;

    public GradienterPermissionCallback(GradienterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {

        activity.mDataBinding.btnPermission.setVisibility(View.GONE);
        GradienterActivity.triggerInitCamera(activity);


    }
}
