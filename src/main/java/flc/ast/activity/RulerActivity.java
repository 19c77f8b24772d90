/*
 * Turns the phone into a spirit level and angle gauge over a live camera preview. The static
 * isRuler picks the ruler panel in portrait or the level panel in landscape. Accelerometer and
 * magnetic-field readings are combined into a device orientation. Its pitch, minus an offset saved
 * by calibration, drives the angle view and the degree labels. Sensor listening follows onResume
 * and onPause, and the camera is set up only after camera permission is granted, either at launch
 * or through the open-camera button's request.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRulerBinding;

import java.text.DecimalFormat;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

public class RulerActivity extends BaseAc<ActivityRulerBinding> {
    private SensorManager mSensorManager;
    /**
     * Calibration offset in radians, subtracted from the pitch before converting to degrees; it
     * stays 0 until calibrate is tapped.
     */
    private float mDisDegree = 0;
    private float mDegree = 0;
    /**
     * Latest reading from each sensor. Each event replaces one of them and recalculates using the
     * value the other sensor sent last.
     */
    private float[] mAccelerometerValues = new float[3];
    private float[] mMagneticFieldValues = new float[3];
    /**
     * Orientation output in radians as azimuth, pitch and roll; only the pitch at index 1 is used.
     */
    private float[] mValues = new float[3];
    private float[] mInR = new float[9];
    private float[] mInclineMatrix = new float[9];
    /**
     * Shows at most one decimal and drops a trailing zero, so 30.0 prints as 30° and 12.34 as
     * 12.3°.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.#°");
    private SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            switch (sensorEvent.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    mAccelerometerValues = sensorEvent.values;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    mMagneticFieldValues = sensorEvent.values;
                    break;
            }
            calculateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
    public static boolean isRuler = false;

    @Override
    public int onCreate() {
        return R.layout.activity_ruler;
    }

    @Override
    public void initData() {
        // Without permission the open-camera button stays visible, and the camera is set up later
        // from its permission callback.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            initCamera();
            mDataBinding.tvOpenCamera.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::handleBackClick);
        mDataBinding.tvOpenCamera.setOnClickListener(this);
        if (isRuler) {
            mDataBinding.tvTitle.setText(getString(R.string.tool_ruler));
            mDataBinding.llRuler.setVisibility(View.VISIBLE);
            mDataBinding.llLevel.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mDataBinding.tvTitle.setText(getString(R.string.tool_spirit_level));
            mDataBinding.llRuler.setVisibility(View.GONE);
            mDataBinding.llLevel.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvOpenCamera) {
            getPermission();
        }
    }

    // Bridges for this screen's permission and click helpers
    public static void triggerInitCamera(RulerActivity activity) {
        activity.initCamera();
    }

    public static void handleCalibrateClick(RulerActivity activity, View view) {
        activity.handleCalibrateClick(view);
    }

    public static void handleBackClick(RulerActivity activity, View view) {
        activity.handleBackClick(view);
    }

    private void initCamera() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // The calibrate button gets its listener only here, so calibration works only after the
        // camera has been set up.
        mDataBinding.tvCalibrate.setOnClickListener(this::handleCalibrateClick);
        mDataBinding.cameraView.setRequestPermissions(false);
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.um_permission_camera))
                .callback(new StkPermissionHelper.SimpleCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            mDataBinding.tvOpenCamera.setVisibility(View.GONE);
                            initCamera();
                        }
                    }
                }).request();
    }

    private void clickCalibrate() {
        // Stores the current raw pitch as the new zero, so later readings are relative to this
        // pose; the view and label reset at once instead of waiting for the next sensor event.
        mDisDegree = mValues[1];
        mDataBinding.angleView.setAngle(0);
        mDataBinding.tvAngle.setText("0.0°");
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void handleCalibrateClick(View view) {
        clickCalibrate();
    }

    private void registerSensorListener() {
        // The null check means repeated resumes register only once, and unregistering sets the
        // manager back to null so the next resume registers again. The accelerometer reports at
        // the faster game rate and the magnetometer at the UI rate.
        if (mSensorManager == null) {
            this.mSensorManager = ((SensorManager) getSystemService(SENSOR_SERVICE));
            this.mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
            this.mSensorManager.registerListener(mSensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
            mSensorManager = null;
        }
    }

    private void calculateOrientation() {
        // Example: a pitch of 0.5236 rad with no calibration gives about 30°. The angle view gets
        // the signed value, tvDegree shows 30°, and tvAngle shows 30° above its complement, 60°,
        // since both labels use the absolute value.
        SensorManager.getRotationMatrix(mInR, mInclineMatrix, mAccelerometerValues, mMagneticFieldValues);
        SensorManager.getOrientation(mInR, mValues);
        mDegree = (float) Math.toDegrees(mValues[1] - mDisDegree);
        mDataBinding.angleView.setAngle(mDegree);
        mDegree = Math.abs(mDegree);
        mDataBinding.tvDegree.setText(mDecimalFormat.format(mDegree));
        mDataBinding.tvAngle.setText(mDecimalFormat.format(mDegree) + "\n" + mDecimalFormat.format(90 - mDegree));
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensorListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensorListener();
    }
}
