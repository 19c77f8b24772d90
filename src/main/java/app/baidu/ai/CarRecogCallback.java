/*
 * Forwards a car recognition response to an ImgRecogListener, reporting failure when the request
 * failed or when the returned body carries a non-empty error message.
 */
package app.baidu.ai;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.basic.retrofit.BaseApi;

public final class CarRecogCallback implements BaseApi.IObserverCallback<BdAiImgRet> {
    public final ImgRecogListener callback;

    public CarRecogCallback(ImgRecogListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String result, BdAiImgRet ret) {
        if (!success) {
            callback.onResult(false, result, null);
        } else if (!TextUtils.isEmpty(ret.getError_msg())) {
            // The service's error text takes the place of the raw result string, and ret is still
            // passed along.
            callback.onResult(false, ret.getError_msg(), ret);
        } else {
            callback.onResult(true, result, ret);
        }
    }
}
