// Stand-in for the maker's jigsaw module (com.valtaza.jigsaw, not served): the library's long-picture stitching
// screen, reached only from its title bar and click callbacks.
package com.valtaza.jigsaw.pinct;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class PinChangTuActivity extends FragmentActivity {

    /** Click handler of the screen's views: every click on it closes the screen. */
    public static void handleClick(PinChangTuActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Ends the screen with an OK result. */
    public void save() {
        setResult(RESULT_OK);
        finish();
    }
}
