// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the library's protractor screen.
package com.valtaza.camera.kit.angle;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class AngleMeasureActivity extends FragmentActivity {

    /** Click handler of the screen's views: every click on it closes the screen. */
    public static void handleClick(AngleMeasureActivity activity, View view) {
        activity.onBackPressed();
    }
}
