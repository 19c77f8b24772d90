// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the photo preview screen; the
// watermark and its place (fractions of the photo's size) are handed over statically.
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

public class PicPreviewActivity extends FragmentActivity {
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;

    public ActivityCkPicPreviewBinding mDataBinding;
    /** The photo as shown (with the watermark, if any). */
    public Bitmap mRetBitmap;
}
