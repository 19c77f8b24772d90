// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): the library's take-a-picture screen,
// reached only from its permission callbacks.
package com.valtaza.imgocr;

import androidx.fragment.app.FragmentActivity;

public class ImgOcrTakePicActivity extends FragmentActivity {
    public boolean mPermissionGranted;

    /** Called once the camera permission is granted; the screen may then take pictures. */
    public void handleAfterGrantedPermission() {
        mPermissionGranted = true;
    }
}
