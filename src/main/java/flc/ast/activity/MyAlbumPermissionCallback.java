/*
 * When the requested permission is granted, tells MyAlbumActivity to load its album data; no other
 * case is handled.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class MyAlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final MyAlbumActivity activity;

    public MyAlbumPermissionCallback(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {

        MyAlbumActivity.callGetData(activity);

    }
}
