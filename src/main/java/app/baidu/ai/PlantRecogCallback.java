/*
 * Forwards a plant recognition response to an ImgRecogListener, reporting failure when the request
 * failed or when the returned body carries a non-empty error message.
 */
package app.baidu.ai;

import android.text.TextUtils;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.basic.retrofit.BaseApi;

/**
 * Behaves the same as AnimalRecogCallback and CarRecogCallback.
 */
public final class PlantRecogCallback implements BaseApi.IObserverCallback<BdAiImgRet> {
    public final ImgRecogListener callback;

    public PlantRecogCallback(ImgRecogListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String result, BdAiImgRet ret) {
        if (!success) {
            callback.onResult(false, result, null);
        } else if (!TextUtils.isEmpty(ret.getError_msg())) {
            // Passing ret with the error text lets listeners inspect the body even though the call
            // is reported as failed.
            callback.onResult(false, ret.getError_msg(), ret);
        } else {
            callback.onResult(true, result, ret);
        }
    }
}
