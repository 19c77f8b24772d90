/*
 * When the requested permission is granted, tells MagnifierActivity to set up its camera view; no
 * other case is handled.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class MagnifierPermissionCallback extends StkPermissionHelper.ACallback {
    public final MagnifierActivity activity;

    public MagnifierPermissionCallback(MagnifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {

        MagnifierActivity.callInitCameraView(activity);

    }
}
