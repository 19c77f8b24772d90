// Stand-in for com.otaliastudios:cameraview (no camera device here): what the opened camera supports, handed to
// CameraListener.onCameraOpened.
package com.otaliastudios.cameraview;

public class CameraOptions {
    private final float mExposureCorrectionMinValue;
    private final float mExposureCorrectionMaxValue;

    public CameraOptions(float exposureCorrectionMinValue, float exposureCorrectionMaxValue) {
        mExposureCorrectionMinValue = exposureCorrectionMinValue;
        mExposureCorrectionMaxValue = exposureCorrectionMaxValue;
    }

    /** Lowest exposure correction, in EV. */
    public float getExposureCorrectionMinValue() {
        return mExposureCorrectionMinValue;
    }

    /** Highest exposure correction, in EV. */
    public float getExposureCorrectionMaxValue() {
        return mExposureCorrectionMaxValue;
    }
}
