// Stand-in for the GDT (Tencent ads) SDK's splash ad (not served): it shows a plain placeholder view in the container
// for the ad's display time, then tells the listener that the ad is over.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    /** How long the ad stays, in ms. */
    public static final long DISPLAY_TIME_MS = 5000;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Always shows a blank view and calls onADPresent, while the SDK fetches an ad first and may
     * call onNoAD.
     */
    public void fetchAndShowIn(ViewGroup container) {
        View placeholder = new View(context);
        placeholder.setContentDescription("splash ad " + posId);
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        container.postDelayed(listener::onADDismissed, DISPLAY_TIME_MS);
    }
}
