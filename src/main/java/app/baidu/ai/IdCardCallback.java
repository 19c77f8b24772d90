/*
 * Forwards an ID card OCR response to an OcrListener as is when the request succeeds, and with a
 * null body when it fails.
 */
package app.baidu.ai;

import stark.common.apis.OcrListener;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;

public final class IdCardCallback implements BaseApi.IObserverCallback<BdAiOcrIdCardRet> {
    public final OcrListener callback;

    public IdCardCallback(OcrListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String result, BdAiOcrIdCardRet ret) {
        if (!success) {
            // Any received ret is dropped here, even if one was received.
            callback.onResult(false, result, null);
        } else {
            callback.onResult(success, result, ret);
        }
    }
}
