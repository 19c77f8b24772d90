/*
 * When the requested permission is granted, tells PhotoRecActivity to start its camera view; no
 * other case is handled.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PhotoRecPermissionCallback extends StkPermissionHelper.ACallback {
    public final PhotoRecActivity activity;

    public PhotoRecPermissionCallback(PhotoRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {

        PhotoRecActivity.startCameraView(activity);

    }
}
