/*
 * Camera magnifier screen. initData asks for the camera permission, with a description, through
 * MagnifierPermissionCallback, which can start the preview through callInitCameraView. It also
 * sets up a zoom seek bar from 0 to 100 whose changes go to MosaicSeekListener.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMagnifierBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class MagnifierActivity extends BaseAc<ActivityMagnifierBinding> {


    @Override
    public int onCreate() {
        return R.layout.activity_magnifier;
    }


    /**
     * The request goes through the permission helper, and only its callback holds the path that
     * reaches initCameraView.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.str_per_camera_desc))
                .callback(new MagnifierPermissionCallback(this))
                .request();
    }

    // Lets the permission callback start the camera preview
    public static void callInitCameraView(MagnifierActivity activity) {
        activity.initCameraView();
    }

    public static void onBackClickBridge(MagnifierActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void initView() {
        mDataBinding.ivMagnifierBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }
    private void initCameraView() {
        // Ties the camera view to this activity's lifecycle, so the view follows the screen's
        // lifecycle events.
        mDataBinding.cameraView.setLifecycleOwner(this);
        // This screen asks for the camera permission itself in getPermission, so the view is told
        // not to request it a second time.
        mDataBinding.cameraView.setRequestPermissions(false);
    }
    @Override
    public void initData() {
        getPermission();
        // The zoom starts at the bottom of a 0 to 100 range. The listener is given this activity
        // and the value 0.
        mDataBinding.zoomSeekBar.setMax(100);
        mDataBinding.zoomSeekBar.setProgress(0);
        mDataBinding.zoomSeekBar.setOnSeekBarChangeListener(new MosaicSeekListener(this, 0));
    }
}
