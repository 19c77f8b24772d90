/*
 * Spirit-level screen over a camera preview: an accelerometer listener object, built with this
 * activity, is registered in initView, and static accessors expose the degree fields, camera setup
 * and setDegreesText to such outside code. The camera view starts at once if CAMERA is already
 * granted; otherwise the permission button stays visible and a tap requests the permission through
 * a callback object. The listener is unregistered on destroy.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import app.listeners.ActivityClickListener;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGradienterBinding;

import sensors.OrientationSensorListener;

import stark.common.basic.utils.StkPermissionHelper;

public class GradienterActivity extends BaseAc<ActivityGradienterBinding> {


    /**
     * In this class only the static accessors read or write the degree fields; mFromDegrees starts
     * at 0.
     */
    private float mFromDegrees = 0;
    private float mToDegrees;
    private SensorManager mSensorManager;
    /**
     * Centre of the level band; starts at 0 and nothing in this class changes it.
     */
    private int mOffset = 0;
    /**
     * Created with the field initialisers, so it exists before initSensor registers it.
     */
    private SensorEventListener mSensorEventListener = new OrientationSensorListener(this, 1);

    @Override
    public int onCreate() {
        return R.layout.activity_gradienter;
    }

    public static void handleBackClick(GradienterActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static float getFromDegrees(GradienterActivity activity) {
        return activity.mFromDegrees;
    }

    public static int getOffset(GradienterActivity activity) {
        return activity.mOffset;
    }

    public static float getToDegrees(GradienterActivity activity) {
        return activity.mToDegrees;
    }

    public static void setFromDegrees(GradienterActivity activity, float mFromDegrees) {
        activity.mFromDegrees = mFromDegrees;
    }

    public static void setToDegrees(GradienterActivity activity, float mToDegrees) {
        activity.mToDegrees = mToDegrees;
    }

    public static void triggerInitCamera(GradienterActivity activity) {
        activity.initCamera();
    }

    /**
     * Static entry to the private label update, taking whole degrees.
     */
    public static void triggerSetDegreesText(GradienterActivity activity, int degrees) {
        activity.setDegreesText(degrees);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initView() {
        mDataBinding.ivGradienterBack.setOnClickListener(new ActivityClickListener(this, 10));
        mDataBinding.btnPermission.setOnClickListener(this);
        initSensor();
    }

    private void initSensor() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Registration at the normal rate; deInitSensor undoes it in onDestroy.
        mSensorManager.registerListener(
                mSensorEventListener,
                accelerometerSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deInitSensor();
    }

    private void deInitSensor() {
        // The null check covers a destroy that happens before initSensor ran.
        if (null != mSensorManager) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    @Override
    public void initData() {
        // Without the permission nothing starts here, and btnPermission stays visible as the way
        // to ask.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            initCamera();
            mDataBinding.btnPermission.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btnPermission) {
            getPermission();
        }
    }

    private void initCamera() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // The view is told not to request permissions itself; getPermission handles that.
        mDataBinding.cameraView.setRequestPermissions(false);
    }

    //get permission
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.measure_camera_desc))
                .callback(new GradienterPermissionCallback(this))
                .request();
    }

    /*================================= 内部调用 start =========================================*/

    private void setDegreesText(int degrees) {
        // Strict band of offset plus or minus 2: with offset 0, degrees -1, 0 and 1 read as level,
        // while 2 or -2 read as not level.
        if (degrees > mOffset - 2 && degrees < mOffset + 2) {
            mDataBinding.tvLevel.setText(R.string.gradienter_level);
            mDataBinding.tvLevel.setTextColor(Color.BLUE);
        } else {
            mDataBinding.tvLevel.setText(R.string.gradienter_not_level);
            mDataBinding.tvLevel.setTextColor(Color.RED);
        }
    }

}
