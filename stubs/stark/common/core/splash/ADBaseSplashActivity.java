// Stand-in for the stark SDK's splash screen (stark.common.core.splash): after the terms (and a splash ad, where
// one is shown) it goes on to the app's main screen, which the subclass names.
package stark.common.core.splash;

import android.content.Intent;

import stark.common.core.base.BaseActivityWithTerms;

public abstract class ADBaseSplashActivity extends BaseActivityWithTerms {

    /** The app's main screen. */
    protected abstract Class<?> getMainActivityClass();

    public void goToMainActivity() {
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }

    @Override
    public void onUserTermsAgree() {
        super.onUserTermsAgree();
        goToMainActivity();
    }
}
