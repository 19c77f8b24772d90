// Stand-in for the stark SDK's splash screen (stark.common.core.splash): after the terms it shows the app's splash
// (an ad, where one is shown), which ends in goToMainActivity: the app's main screen, which the subclass names.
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
        showSplash();
    }

    /** The app's splash step after the terms; it ends in goToMainActivity (at once, without one). */
    protected void showSplash() {
        goToMainActivity();
    }
}
