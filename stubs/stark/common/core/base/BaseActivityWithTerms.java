// Stand-in for the stark SDK's activity that asks for the user terms (stark.common.core.base): on the first start
// it shows the terms dialog (dialog.TermsDialogHelper); it remembers that the user agreed, so later starts go on at
// once.
package stark.common.core.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dialog.TermsDialogHelper;

public class BaseActivityWithTerms extends FragmentActivity {
    private static final String SP_NAME = "stk_terms";
    private static final String KEY_AGREED = "agreed";

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)) {
            onUserTermsAgree();
        } else {
            new TermsDialogHelper(this).show();
        }
    }

    /** Called when the user agrees (and on later starts); subclasses go on from here. */
    public void onUserTermsAgree() {
        getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
    }
}
