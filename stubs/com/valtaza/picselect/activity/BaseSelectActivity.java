// Stand-in for the maker's picture-select module (com.valtaza.picselect, not served): base of the select
// screens, with a loading dialog.
package com.valtaza.picselect.activity;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

public class BaseSelectActivity extends FragmentActivity {
    private ProgressDialog mLoadingDialog;

    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
