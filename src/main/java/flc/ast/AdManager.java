/*
 * Gives AdManagerBase its ad display through the GDT SDK and loads the splash ad for
 * SplashAdLoader. initAds only stores the config. showBanner and showExpress put an ad view into
 * the caller's container, while the interstitial and both video calls just pass their callback to
 * notifyStatOk. loadSplash shows the splash ad in a container and calls the EventCallback once the
 * ad is dismissed or fails to load. App registers one instance with EventStatProxy, and
 * SplashActivity reads it back and casts it to this class.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

import app.listeners.AdManagerBase;
import event.EventCallback;
import platform.SplashAdLoader;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The app's ad manager (registered with EventStatProxy by App): shows, through the GDT SDK, the
 * ads that AdManagerBase's gates let through, and the splash ad.
 */
public class AdManager extends AdManagerBase implements SplashAdLoader {
    /** The app's ad unit ids. */
    public static final AppConfigManager.ADConfig AD_CONFIG = new AppConfigManager.ADConfig(
            "flc_banner", "flc_interstitial", "flc_express", "flc_reward_video", "flc_full_video");
    /**
     * Unit id for the splash ad; SplashActivity passes it as the ad id when it loads the splash.
     */
    public static final String SPLASH_ID = "flc_splash";

    @Override
    public void initAds(Context context, AppConfigManager.ADConfig config) {
        // The gates read adConfig: without it no ad is shown.
        adConfig = config;
    }

    @Override
    public void showBanner(Activity activity, String id, ViewGroup container, float width, float height) {
        // Emptying the container first makes a repeated call replace the banner instead of
        // stacking a second one.
        container.removeAllViews();
        // The banner takes the full parent width, and the float height is rounded to whole pixels,
        // e.g. 50.6f becomes 51.
        container.addView(new UnifiedBannerView(activity),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(height)));
    }

    @Override
    public void showExpress(Activity activity, String id, ViewGroup container, float width, float height,
                            IEventStat.IStatEventCallback callback) {
        // Asks for one ad (loadAD(1)) at full width, with the height left to the SDK; the listener
        // places the view once it has loaded.
        new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), id,
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> views) {
                        // With a null container the view is still rendered below, but it is added
                        // nowhere.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(views.get(0));
                        }
                        views.get(0).render();
                    }

                    @Override
                    public void onADClosed(NativeExpressADView view) {
                        // Closing the ad hands the same container to the inherited clearViews.
                        clearViews(container);
                    }

                    @Override
                    public void onNoAD(AdError error) {
                    }

                    @Override
                    public void onADClicked(NativeExpressADView view) {
                    }

                    @Override
                    public void onADExposure(NativeExpressADView view) {
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView view) {
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView view) {
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView view) {
                    }
                }).loadAD(1);
        // Runs as soon as the request is issued, before the ad arrives, so the caller does not
        // wait on the load.
        notifyStatOk(callback);
    }

    // No interstitial or video ad SDK here: the caller goes on at once.
    @Override
    public void showFullVideo(Activity activity, String id, IEventStat.IStatEventCallback callback) {
        notifyStatOk(callback);
    }

    @Override
    public void showInterstitial(Activity activity, String id, IEventStat.IStatEventCallback callback) {
        notifyStatOk(callback);
    }

    @Override
    public void showRewardVideo(Activity activity, String id, IEventStat.IStatEventCallback callback) {
        notifyStatOk(callback);
    }

    @Override
    public void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, EventCallback callback) {
        // Dismissal and a failed fetch both end in onFinish, so the app moves on whether or not an
        // ad showed; onADPresent does nothing.
        new SplashAD(activity, adId, new SplashADListener() {
            @Override
            public void onADPresent() {
            }

            @Override
            public void onADDismissed() {
                callback.onFinish();
            }

            @Override
            public void onNoAD(AdError error) {
                callback.onFinish();
            }
        }).fetchAndShowIn(container);
    }

    @Override
    public boolean isEnabled() {
        // No condition is checked: this manager reports itself enabled in every case.
        return true;
    }
}
