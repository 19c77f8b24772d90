/*
 * Forwards a human segmentation response to a HumanSegListener, reporting failure when the request
 * failed or when the returned body carries a non-empty error message.
 */
package app.baidu.ai;

import android.text.TextUtils;

import stark.common.apis.HumanSegListener;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;

public final class HumanSegResultCallback implements BaseApi.IObserverCallback<BdAiHmSegRet> {
    public final HumanSegListener callback;

    public HumanSegResultCallback(HumanSegListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String result, BdAiHmSegRet ret) {
        if (!success) {
            callback.onResult(false, result, null);
        } else if (!TextUtils.isEmpty(ret.getError_msg())) {
            // On a service error, the message replaces the raw result and ret is still handed
            // over.
            callback.onResult(false, ret.getError_msg(), ret);
        } else {
            callback.onResult(true, result, ret);
        }
    }
}
