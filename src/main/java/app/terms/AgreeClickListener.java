/*
 * Handles a terms dialog button: kind 0 exits the app, and any other kind tells the host's
 * activity that the user agreed.
 */
package app.terms;

import android.content.DialogInterface;

import com.blankj.utilcode.util.AppUtils;

import dialog.TermsDialogHelper;

import stark.common.core.base.BaseActivityWithTerms;

public final class AgreeClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TermsDialogHelper host;

    public AgreeClickListener(TermsDialogHelper helper, int kind) {
        this.kind = kind;
        this.host = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 only calls AppUtils.exitApp(); any other kind needs host.activity to be a
        // BaseActivityWithTerms.
        switch (this.kind) {
            case 0:
                AppUtils.exitApp();
                return;
            default:
                ((BaseActivityWithTerms) this.host.activity).onUserTermsAgree();
                return;
        }
    }
}
