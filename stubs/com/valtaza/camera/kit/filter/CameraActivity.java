// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the library's filter camera
// screen; its fields are read and written by the exposure, record-timer and filter callbacks.
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

public class CameraActivity extends FragmentActivity {
    public CameraOptions mCameraOptions;
    public ActivityCkCameraBinding mDataBinding;
    /** Seconds recorded so far. */
    public int mRecordTime;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /** Ticks mRecordTime once a second while recording. */
    public Runnable mUpdateRecordTimeTask;

    /** Puts a camera filter (a cameraview Filter, or a Filters value) on the preview. */
    public static void applyFilter(CameraActivity activity, Object filter) {
        if (activity.mDataBinding == null || activity.mDataBinding.cameraView == null) {
            return;
        }
        if (filter instanceof Filters) {
            activity.mDataBinding.cameraView.setFilter(((Filters) filter).newInstance());
        } else if (filter instanceof Filter) {
            activity.mDataBinding.cameraView.setFilter((Filter) filter);
        }
    }
}
