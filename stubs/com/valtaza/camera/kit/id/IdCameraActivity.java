// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the ID-photo camera screen.
package com.valtaza.camera.kit.id;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding;

public class IdCameraActivity extends FragmentActivity {
    public ActivityCkIdCameraBinding mDataBinding;
    /** The photo just taken. */
    public Bitmap mCurBmp;
}
