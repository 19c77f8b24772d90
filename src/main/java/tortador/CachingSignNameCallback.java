/*
 * Handles a server response carrying a TortaDorNameBean. It caches the bean as JSON on disk under
 * the given key for 7200 seconds, then forwards the outcome to an optional IReqRetCallback.
 */
package tortador;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.sign.tool.bean.TortaDorNameBean;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class CachingSignNameCallback
implements BaseApi.IObserverCallback
{
    public final String key;
    public final IReqRetCallback<TortaDorNameBean>callback;

    public CachingSignNameCallback(
     String key,
     IReqRetCallback<TortaDorNameBean>callback) {
        this.key = key;
        this.callback = callback;
    }

    public final void onResult(boolean success, String msg, Object data) {
        AppServerBaseApiRet<TortaDorNameBean> appServerBaseApiRet =
         (AppServerBaseApiRet) data;
        // Caching happens whenever the reply and its data are non-null, whatever the success flag
        // says.
        if (appServerBaseApiRet != null) {
            TortaDorNameBean content =
             appServerBaseApiRet.data;
            if (content != null) {
                CacheDiskStaticUtils.put(
                 key,
                 GsonUtils.toJson(content),
                 7200);
            }
        }
        // With no callback, the method ends after caching.
        if (this.callback == null) return;
        if (!success)
            callback.onResult(false, msg, null);
        else {
            // On success, the reply's own message replaces msg and goes to the callback with its
            // data, which may be null.
            TortaDorNameBean content =
             appServerBaseApiRet.data;
            callback.onResult(true, appServerBaseApiRet.message, content);
        }
    }
}
