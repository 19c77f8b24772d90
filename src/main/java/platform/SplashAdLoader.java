package platform;

import android.widget.FrameLayout;

import event.EventCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shows a splash ad in the container, then calls back when it is over.
 */
public interface SplashAdLoader {
    /**
     * callback reports the end of the splash, and adId picks the ad shown in container.
     */
    void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, EventCallback callback);

    boolean isEnabled();
}
