package app.baidu.ai;

import com.blankj.utilcode.util.n_2;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechCallback implements BaseApi.IObserverCallback<BdAiSpeechRet> {
    public final n_2 callback;

    public SpeechCallback(n_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String result, BdAiSpeechRet ret) {
        if (!success) {
            callback.onResult(false, result, null);
        } else {
            // Once the call succeeds, ret reaches the listener unchecked. On failure it is always
            // replaced by null.
            callback.onResult(success, result, ret);
        }
    }
}
