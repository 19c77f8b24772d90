// Stand-in for the GDT (Tencent ads) SDK's MediaView (not served): the view an ad's video plays in.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
