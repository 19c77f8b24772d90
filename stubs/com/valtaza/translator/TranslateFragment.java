// Stand-in for the maker's translator module (com.valtaza.translator, not served): the library's translate
// panel; its fields are read and written by the language-list and result callbacks.
package com.valtaza.translator;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.valtaza.translator.databinding.FragmentTrlTranslateBinding;

import stark.common.other.LanCode;

public class TranslateFragment extends Fragment {
    public FragmentTrlTranslateBinding mDataBinding;
    public LanCode mCurSelLanCode;
    /** The text of the last translation that came back. */
    public String mPrevContent;
    /** How many translations were asked for. */
    public int mTranslateCount;
    private ProgressDialog mDialog;

    /** Asks for a translation into mCurSelLanCode (the request itself is the host's). */
    public void translate() {
        mTranslateCount++;
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
