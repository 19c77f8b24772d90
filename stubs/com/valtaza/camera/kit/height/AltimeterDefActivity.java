// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the library's own altimeter
// screen; only its binding is read (by the step callback).
package com.valtaza.camera.kit.height;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;

public class AltimeterDefActivity extends FragmentActivity {
    public ActivityCkAltimeterDefBinding mDataBinding;
}
