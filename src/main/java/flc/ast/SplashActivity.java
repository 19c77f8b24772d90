package flc.ast;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.ads.bridge.AdEventHandler;
import app.dispatch.CallbackDispatcher;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher: the terms on the first start, then the ad set-up and the splash ad (where the
 * gates let one through), then Home.
 */
public class SplashActivity extends ADBaseSplashActivity implements AdInitCallback {
    /**
     * Holds the splash ad; it is created and set as the content view in onCreate, and only
     * onComplete reads it.
     */
    private FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        setContentView(mContainer);
    }

    @Override
    protected Class<?> getMainActivityClass() {
        return HomeActivity.class;
    }

    @Override
    protected void showSplash() {
        ((AdManager) EventStatProxy.getInstance().getEventStat()).init(this, AdManager.AD_CONFIG, this);
    }

    /**
     * Runs as the AdInitCallback passed to init in showSplash, so the splash is loaded only after
     * that set-up reports back.
     */
    @Override
    public void onComplete() {
        // The cast fails with ClassCastException unless the registered event stat is an AdManager.
        AdManager manager = (AdManager) EventStatProxy.getInstance().getEventStat();
        CallbackDispatcher toMain = new CallbackDispatcher(this, 0);
        new AdEventHandler(manager, 0).loadSplash(this, mContainer, AdManager.SPLASH_ID, toMain::jumpToMain);
    }
}
