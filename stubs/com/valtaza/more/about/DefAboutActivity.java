// Stand-in for the maker's "more" module (com.valtaza.more, not served): the about screen.
package com.valtaza.more.about;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class DefAboutActivity extends FragmentActivity {

    /** Click handler of the screen's views: every click on it closes the screen. */
    public static void handleClick(DefAboutActivity activity, View view) {
        activity.onBackPressed();
    }
}
