// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): the library's result panel.
package com.valtaza.imgocr;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ImgOcrRetFragment extends Fragment {
    /** The recognised text to show. */
    public String mText;

    /** Shows mText once the panel has its view. */
    public static void runDeferred(ImgOcrRetFragment fragment) {
        if (fragment.getView() instanceof TextView) {
            ((TextView) fragment.getView()).setText(fragment.mText);
        }
    }
}
