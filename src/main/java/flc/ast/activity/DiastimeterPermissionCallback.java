/*
 * Runs once the permission helper reports the requested permissions as granted, and hands control
 * to DiastimeterActivity to start its measuring setup.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class DiastimeterPermissionCallback extends StkPermissionHelper.ACallback {
    public final DiastimeterActivity activity;

    public DiastimeterPermissionCallback(DiastimeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {

        DiastimeterActivity.triggerInitMeasure(activity);

    }
}
