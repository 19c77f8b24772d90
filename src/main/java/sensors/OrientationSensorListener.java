package sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import flc.ast.activity.GradienterActivity;

/**
 * Accelerometer listener of the spirit level (kind 1): turns the level line by the device's tilt
 * around the screen axis and updates the level text.
 */
public final class OrientationSensorListener implements SensorEventListener {
    public final GradienterActivity activity;
    public final int kind;

    public OrientationSensorListener(GradienterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the accelerometer is used, and events from any other sensor are ignored.
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        // Tilt in whole degrees (the fraction dropped, so -1.6 is -1): 0 when the device stands
        // upright, positive when it leans to the right.
        int degrees = (int) Math.toDegrees(Math.atan2(x, y));
        // The calibration offset is subtracted and the sign flipped, so the line turns against the
        // tilt. Example: tilt 10 with offset 4 gives -6.
        float toDegrees = -(degrees - GradienterActivity.getOffset(activity));
        GradienterActivity.setToDegrees(activity, toDegrees);
        float fromDegrees = GradienterActivity.getFromDegrees(activity);
        // Animating only on a change avoids restarting the animation for every identical reading.
        if (fromDegrees != toDegrees) {
            RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            // fillAfter keeps the line at toDegrees after the 200 ms animation ends.
            animation.setFillAfter(true);
            activity.mDataBinding.ivLevelLine.startAnimation(animation);
            // The next animation starts from here, where this one ends.
            GradienterActivity.setFromDegrees(activity, toDegrees);
        }
        GradienterActivity.triggerSetDegreesText(activity, degrees);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
