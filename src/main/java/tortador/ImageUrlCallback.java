/*
 * Pulls the first http URL out of a response body and starts a background load of that image. The
 * load result goes to the same ad event handler.
 */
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
        // On failure the handler gets false and msg with no bitmap, and no load is started.
        if (!success) {
            callback.onResult(false, msg, null);
            return;
        }
        // Take the first URL starting with "http", up to the next quote
        String url = null;
        int start = -1;
        int end = -1;
        if (!TextUtils.isEmpty(html)) {
            start = html.indexOf("http");
            if (start >= 0) {
                end = html.indexOf("\"", start);
                if (end >= 0) {
                  if (end > start) url = html.substring(start, end);
                } else url = html.substring(start, html.length());
            }
        }
        // The load is started even when url is still null, and BitmapLoadCallback reports to the
        // handler with the original msg.
        RxUtil.create(
         null,
         new BitmapLoadCallback(
          url,
          callback,
          msg));
    }
}
