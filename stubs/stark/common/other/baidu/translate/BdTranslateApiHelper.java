// Stand-in for the stark SDK's Baidu translation helper (stark.common.other.baidu.translate). No translation
// service here: the answer is made from the input, the text marked with the target language ("[en] text"), off
// the main thread and delivered on it (unless the owner is destroyed by then); empty text is an error.
package stark.common.other.baidu.translate;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads.bridge.TranslateApi;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public class BdTranslateApiHelper implements TranslateApi {
    /** The server API holder the real helper talks through; the stand-in does not use it. */
    public final Object apiServer;

    public BdTranslateApiHelper(Object apiServer) {
        this.apiServer = apiServer;
    }

    @Override
    public void translate(LifecycleOwner owner, String text, LanCode from, LanCode to,
                          IReqRetCallback<? super TranslateRet> callback) {
        Schedulers.io().scheduleDirect(() -> {
            final TranslateRet ret;
            final String msg;
            if (TextUtils.isEmpty(text) || to == null) {
                ret = null;
                msg = TextUtils.isEmpty(text) ? "text is empty" : "no target language";
            } else {
                String fromCode = from != null ? from.getCode() : LanCode.AUTO.getCode();
                ret = new TranslateRet(text, "[" + to.getCode() + "] " + text, fromCode, to.getCode());
                msg = "success";
            }
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (callback != null) {
                    callback.onResult(ret != null, msg, ret);
                }
            });
        });
    }
}
