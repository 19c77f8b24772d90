/*
 * Shows a compass heading: the screen registers for magnetic-field and accelerometer readings when
 * its views are set up and unregisters on destroy. Each reading updates the matching stored array,
 * and at most once per 500 ms the two arrays are turned into a rotation matrix and an azimuth. The
 * azimuth picks one of eight direction labels, is shown as 0 to 360 degrees, and rotates the dial
 * image the opposite way.
 */
package flc.ast.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import app.listeners.ActivityClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCompassBinding;

public class CompassActivity extends BaseAc<ActivityCompassBinding> implements SensorEventListener {
    /**
     * Zero, so the first sensor event always passes the 500 ms throttle.
     */
    private long lastUpdateTime = 0;
    // 定义传感器管理器
    private SensorManager sensorManager;
    // 定义需要的数组
    float[] accelerometerValues = new float[3];
    float[] magneticValues = new float[3];

    /**
     * Angle the dial was last animated to; starts at 0 and is the start angle of the next
     * animation.
     */
    private float lastRotateDegree;// 记录旋转的角度

    @Override
    public int onCreate() {
        return R.layout.activity_compass;
    }

    public static void handleBackClick(CompassActivity activity, View view) {
        activity.onBackClick(view);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initView() {
        mDataBinding.ivCompassBack.setOnClickListener(new ActivityClickListener(this, 6));

        // 获取传感器管理器的实例
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // 需要监听的传感器
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 注册监听器
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {//取消监听
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // clone keeps the stored readings separate from the event's own array.
            accelerometerValues = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values.clone();
        }
        if (accelerometerValues == null || magneticValues == null)
            return;
        long currentTime = System.currentTimeMillis();
        // Throttles the recompute: events arriving within 500 ms of the last update change the
        // arrays but not the display.
        if (currentTime - lastUpdateTime >= 500) {
            lastUpdateTime = currentTime;
            // 传感器信息改变时执行该方法
            calculateOrientation();
        }
    }

    private void calculateOrientation() {
        float[] values = new float[3];
        float[] rotationMatrix = new float[9];
        // Until both sensors have reported once, one of the arrays still holds its initial zeros,
        // and no matrix can be computed: nothing is shown until one can.
        if (!SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) {
            return;
        }
        SensorManager.getOrientation(rotationMatrix, values);

        // values[0] is the azimuth in radians, so this gives degrees in -180..180.
        double yaw = Math.toDegrees(values[0]);

        // The ranges cover -180..180 without gaps, and earlier branches win at shared edges: 95
        // gives east, exactly 100 also gives east, and -175 gives south.
        if ((yaw >= 170 && yaw <= 180) || (yaw >= -180 && yaw < -170)) {
            mDataBinding.tvCompassDirection.setText(R.string.compass_south);
        } else if (yaw >= 80 && yaw <= 100) {
            mDataBinding.tvCompassDirection.setText(R.string.compass_east);
        } else if (yaw >= 100 && yaw < 170) {
            mDataBinding.tvCompassDirection.setText(R.string.compass_southeast);
        } else if (yaw >= 10 && yaw < 80) {
            mDataBinding.tvCompassDirection.setText(R.string.compass_northeast);
        } else if (yaw >= -100 && yaw < -80) {
            mDataBinding.tvCompassDirection.setText(R.string.compass_west);
        } else if (yaw >= -170 && yaw < -100) {
            mDataBinding.tvCompassDirection.setText(R.string.compass_southwest);
        } else if (yaw >= -80 && yaw < -10) {
            mDataBinding.tvCompassDirection.setText(R.string.compass_northwest);
        } else if (yaw >= -10 && yaw < 10) {
            mDataBinding.tvCompassDirection.setText(R.string.compass_north);
        }
        // Negative azimuths are shifted into 0..360: -90 shows as 270.0 followed by the unit
        // string.
        mDataBinding.tvCompassDegree.setText(String.format("%.1f", yaw < 0 ? 360 + yaw : yaw) + getString(R.string.compass_degree_unit));
        // Negated so the dial turns opposite to the heading: a heading of 30 rotates the dial to
        // -30.
        float toDegrees = (float) -yaw;
        // Changes of 1 degree or less start no animation and leave lastRotateDegree unchanged.
        if (Math.abs(toDegrees - lastRotateDegree) > 1) {
            // 创建旋转动画（反向角度）
            RotateAnimation ra = new RotateAnimation(lastRotateDegree, toDegrees,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 设置动画结束后保留结束状态
            ra.setFillAfter(true);
            // 执行动画
            mDataBinding.ivCompassDial.startAnimation(ra);
            lastRotateDegree = toDegrees;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
