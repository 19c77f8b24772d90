package tortador;

import android.text.TextUtils;

import app.ads.bridge.AdEventHandler;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.utils.RxUtil;

public final class ImageUrlCallback
 implements BaseApi.IObserverCallback
{
    public final AdEventHandler callback;

    public ImageUrlCallback(AdEventHandler callback) {
        this.callback = callback;
    }

    public final void onResult(boolean success, String msg, Object data) {
        String html = (String) data;
        AdEventHandler adEventHandler = this.callback;
        // Failure is reported right away; success is reported later from the bitmap loader.
        if (!success) {
            adEventHandler.onResult(false, msg, null);
            return;
        }
        // Take the first URL starting with "http", up to the next quote
        String httpContainer = null;
        int hi = -1;
        int hj = -1;
        if (!TextUtils.isEmpty(html)) {
            hi = html.indexOf("http");
            if (hi >= 0) {
                hj = html.indexOf("\"", hi);
                if (hj >= 0) {
                  if (hj > hi) httpContainer = html.substring(hi, hj);
                } else httpContainer = html.substring(hi, html.length());
            }
        }
        RxUtil.create(
         null,
         new BitmapLoadCallback(
          httpContainer,
          adEventHandler,
          msg));
    }
}
