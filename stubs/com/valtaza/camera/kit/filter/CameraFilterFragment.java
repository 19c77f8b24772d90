// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the filter picker panel.
package com.valtaza.camera.kit.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

public class CameraFilterFragment extends Fragment {
    /** Told which filter was picked. */
    public Object mListener;

    /** Click handler of the panel's views: every click on it closes the panel. */
    public static void handleClick(CameraFilterFragment fragment, View view) {
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
