// Stand-in for com.otaliastudios:cameraview (no camera device here): a camera failure told to CameraListener.onCameraError.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public static final int REASON_UNKNOWN = 0;

    private final int mReason;

    public CameraException(Throwable cause) {
        this(cause, REASON_UNKNOWN);
    }

    public CameraException(Throwable cause, int reason) {
        super(cause);
        mReason = reason;
    }

    public int getReason() {
        return mReason;
    }
}
