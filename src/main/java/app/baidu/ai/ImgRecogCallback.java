/*
 * Forwards an image recognition response to an OcrListener: unchanged when the request succeeds,
 * and with a null body when it fails.
 */
package app.baidu.ai;

import stark.common.apis.OcrListener;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;

public final class ImgRecogCallback implements BaseApi.IObserverCallback<BdAiImgRet> {
    public final OcrListener callback;

    public ImgRecogCallback(OcrListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String result, BdAiImgRet ret) {
        if (!success) {
            callback.onResult(false, result, null);
        } else {
            // Success here depends only on the transport flag, because the body's error message is
            // not inspected.
            callback.onResult(success, result, ret);
        }
    }
}
