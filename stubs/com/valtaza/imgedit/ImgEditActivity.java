// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): the library's own editor screen,
// reached only from its title bar callbacks (back, save).
package com.valtaza.imgedit;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

public class ImgEditActivity extends FragmentActivity {
    /** The picture being edited; save() hands it back to the caller. */
    public Bitmap mMainBitmap;
    public static Bitmap sResultBitmap;

    /** Keeps the edited picture as the result and closes the editor. */
    public void save() {
        sResultBitmap = mMainBitmap;
        setResult(RESULT_OK);
        finish();
    }
}
