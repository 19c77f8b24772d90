package app.baidu.ai;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import callbacks.ToolbarClickListener;

import com.blankj.utilcode.util.n_2;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.RequestBody;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;

public final class SpeechUploader implements ToolbarClickListener {
    public final n_2 callback;
    public final String audioFormat;
    public final LifecycleOwner lifecycleOwner;
    public final int sampleRate;
    public final String audioFile;

    public SpeechUploader(n_2 callback, LifecycleOwner lifecycleOwner, String audioFormat, int sampleRate, String audioFile) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.audioFormat = audioFormat;
        this.sampleRate = sampleRate;
        this.audioFile = audioFile;
    }

    @Override
    public final void onResult(boolean success, String result, Object resultCode) {
        // resultCode must be a String or null, otherwise this cast throws ClassCastException.
        String base64 = (String) resultCode;
        boolean isEmpty = TextUtils.isEmpty(base64);
        n_2 callback = this.callback;
        // Null or empty stops here and no request is sent. The listener gets the incoming success
        // flag and message.
        if (isEmpty) {
            callback.onResult(success, result, null);
            return;
        }
        SpeechApi speechApi = SpeechApi.instance;
        String fmt = audioFormat;
        // Adds the prefix only when it is missing. For example, "wav" becomes "audio/wav" and
        // "audio/pcm" stays unchanged.
        if (fmt.indexOf("audio/") < 0) {
            fmt = "audio/" + fmt;
        }
        String token = com.blankj.utilcode.util.h_2.E();
        // The file is sent as a body with no media type.
        RequestBody file = RequestBody.create(new File(audioFile), null);
        String rate = androidx.activity.result.a_2.v(fmt, ";rate=") + sampleRate;
        Observable<BdAiSpeechRet> requestSpeech = ((BdAiSpeechService) SpeechApi.instance.getApiService())
                .shortSpeechRec(rate, token, base64, file);
        SpeechCallback handler = new SpeechCallback(callback);
        BaseApi.handleObservable(lifecycleOwner, requestSpeech, handler);
    }
}
