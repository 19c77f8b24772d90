// Stand-in for the stark SDK's app-level ad settings (stark.common.core.appconfig): ads are off for VIP users, and
// no splash ad is configured here.
package stark.common.core.appconfig;

import android.app.Activity;

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class AppConfig {
    private static AppConfig sInstance;

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfig();
        }
        return sInstance;
    }

    public boolean isAdDisabled(Activity activity) {
        return UserSysEventProxy.getInstance().isVip();
    }

    public boolean isSplashAdEnabled() {
        return AppConfigManager.getInstance().getAftConfig(3).isADEnable();
    }
}
