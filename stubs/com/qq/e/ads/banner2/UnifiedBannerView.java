// Stand-in for the GDT (Tencent ads) SDK's banner view (not served): a plain view that gives no price.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    /** The banner's price in cents; -1 when the SDK gives none. */
    public int getECPM() {
        return -1;
    }

    /** The banner's price level; null when the SDK gives none. */
    public String getECPMLevel() {
        return null;
    }
}
