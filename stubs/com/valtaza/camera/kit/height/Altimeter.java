// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): measures a target's distance
// and height from the phone's tilt. The accelerometer (the real SensorManager) gives the tilt of the back camera's
// axis; executePre()/executeMeasure() record it for each step and the result is computed by trigonometry from
// the user's height (the phone is taken to be held at that height).
package com.valtaza.camera.kit.height;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

public final class Altimeter implements SensorEventListener {
    private static volatile Altimeter sInstance;

    private AltimeterListener mListener;
    private AltimeterType mType = AltimeterType.IN_GROUND;
    /** cm */
    private float mHumanHeight = 170f;
    /** Current tilt: degrees between the camera's axis and straight down (0 down, 90 level, 180 up). */
    private volatile float mAngle = 90f;
    private boolean mListening;
    private AltimeterStep mStep;
    private float mAngleToGround;
    private float mAngleToBottom;

    private Altimeter() {
    }

    public static Altimeter getInstance() {
        if (sInstance == null) {
            synchronized (Altimeter.class) {
                if (sInstance == null) {
                    sInstance = new Altimeter();
                }
            }
        }
        return sInstance;
    }

    public void setListener(AltimeterListener listener) {
        mListener = listener;
    }

    /** The user's height in cm. */
    public void setHumanHeight(float humanHeight) {
        mHumanHeight = humanHeight;
    }

    public float getHumanHeight() {
        return mHumanHeight;
    }

    /** Changing the type starts the steps over. */
    public void setAltimeterType(AltimeterType type) {
        mType = type;
        mStep = null;
    }

    public AltimeterType getAltimeterType() {
        return mType;
    }

    /** The current tilt in degrees (0 pointing down, 90 level). */
    public float getAngle() {
        return mAngle;
    }

    public AltimeterStep getStep() {
        return mStep;
    }

    public void startListenSensor() {
        if (mListening) {
            return;
        }
        SensorManager sm = sensorManager();
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            mListening = sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stopListenSensor() {
        SensorManager sm = sensorManager();
        if (sm != null) {
            sm.unregisterListener(this);
        }
        mListening = false;
    }

    private static SensorManager sensorManager() {
        return (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double g = Math.sqrt(x * x + y * y + z * z);
        if (g < 1e-3) {
            return;
        }
        // the reading points up; the back camera looks along -z, so cos(angle to straight down) = z / g
        mAngle = (float) Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, z / g))));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Ready to measure: records the angle to the ground point below the target, step GROUND. */
    public void executePre() {
        mAngleToGround = mAngle;
        mStep = AltimeterStep.GROUND;
        if (mListener != null) {
            mListener.onAltimeterStep(AltimeterStep.GROUND);
        }
    }

    /** Records the next angle: the target's foot (step BOTTOM), then its top (step TOP and the result). */
    public void executeMeasure() {
        if (mStep == null || mStep == AltimeterStep.TOP) {
            executePre();
            return;
        }
        if (mStep == AltimeterStep.GROUND) {
            mAngleToBottom = mAngle;
            mStep = AltimeterStep.BOTTOM;
            if (mListener != null) {
                mListener.onAltimeterStep(AltimeterStep.BOTTOM);
            }
            return;
        }
        float angleToTop = mAngle;
        mStep = AltimeterStep.TOP;
        if (mListener != null) {
            mListener.onAltimeterStep(AltimeterStep.TOP);
        }
        AltimeterRet ret = compute(mType, mHumanHeight, mAngleToGround, mAngleToBottom, angleToTop);
        if (mListener != null) {
            mListener.onAltimeterRet(ret);
        }
    }

    /**
     * Angles in degrees from straight down, heights in cm. The level distance comes from the angle to the point on
     * the ground below the target (IN_GROUND: the target's foot itself): d = h * tan(angle). A point seen at angle
     * a lies at h - d / tan(a) above the ground; the target's height is its top's minus its foot's.
     */
    public static AltimeterRet compute(AltimeterType type, float humanHeight, float angleToGround,
        float angleToBottom, float angleToTop) {
        AltimeterRet ret = new AltimeterRet();
        ret.angleToBottom = angleToBottom;
        ret.angleToTop = angleToTop;
        float groundAngle = type == AltimeterType.NOT_IN_GROUND ? angleToGround : angleToBottom;
        double distance = humanHeight * Math.tan(Math.toRadians(groundAngle));
        if (groundAngle >= 90f || distance < 0) {
            distance = 0; // aimed level or above: the ground point is not in front of the user
        }
        double footHeight = type == AltimeterType.NOT_IN_GROUND ? heightAt(humanHeight, distance, angleToBottom) : 0;
        double topHeight = heightAt(humanHeight, distance, angleToTop);
        ret.destDistance = (float) distance;
        ret.destHeight = (float) Math.max(0, topHeight - footHeight);
        return ret;
    }

    private static double heightAt(float humanHeight, double distance, float angle) {
        // angle from straight down; 90 - angle is the elevation above level
        return humanHeight + distance * Math.tan(Math.toRadians(angle - 90f));
    }
}
