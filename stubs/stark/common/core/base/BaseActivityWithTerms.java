// Stand-in for the stark SDK's activity that asks for the user terms (stark.common.core.base): remembers that the
// user agreed to the terms and privacy policy.
package stark.common.core.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class BaseActivityWithTerms extends FragmentActivity {
    private static final String SP_NAME = "stk_terms";
    private static final String KEY_AGREED = "agreed";

    /** Called when the user agrees; subclasses go on from here. */
    public void onUserTermsAgree() {
        getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
    }
}
