// Stand-in for the GDT (Tencent ads) SDK's NativeAdContainer (not served): the frame an ad is bound into; it
// tells the bound ad when it is attached to a window, which counts as the ad being shown.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    private Runnable onAttached;

    public NativeAdContainer(Context context) {
        super(context);
    }

    /** Used by the ad bound into this container. */
    public void setOnAttachedListener(Runnable onAttached) {
        this.onAttached = onAttached;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onAttached != null) {
            onAttached.run();
        }
    }
}
