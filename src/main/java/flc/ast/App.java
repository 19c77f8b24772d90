package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.event.EventStatProxy;

/**
 * The app's start: the utilities get the app, and the screens' ad events go to the app's ad
 * manager (its ads are set up by the splash, once the user agreed to the terms).
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Utils gets the application before any screen uses the utility helpers.
        Utils.init(this);
        // Registered in onCreate, before any activity starts, so every screen's ad events reach
        // this manager.
        EventStatProxy.getInstance().setEventStat(new AdManager());
    }
}
