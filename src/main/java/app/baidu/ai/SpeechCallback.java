/*
 * Relays a speech recognition response to an IReqRetCallback, passing the body through on success
 * and null on failure; SpeechUploader uses it as the observer for its upload.
 */
package app.baidu.ai;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SpeechCallback implements BaseApi.IObserverCallback<BdAiSpeechRet> {
    public final IReqRetCallback<BdAiSpeechRet> callback;

    public SpeechCallback(IReqRetCallback<BdAiSpeechRet> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String result, BdAiSpeechRet ret) {
        if (!success) {
            callback.onResult(false, result, null);
        } else {
            callback.onResult(success, result, ret);
        }
    }
}
