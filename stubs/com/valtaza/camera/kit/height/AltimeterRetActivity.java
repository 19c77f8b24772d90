// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the library's result screen.
package com.valtaza.camera.kit.height;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class AltimeterRetActivity extends FragmentActivity {
    /** The result handed over by showRet(). */
    public static AltimeterRet sRet;

    public static void showRet(Activity from, AltimeterRet ret) {
        sRet = ret;
        from.startActivity(new Intent(from, AltimeterRetActivity.class));
    }
}
