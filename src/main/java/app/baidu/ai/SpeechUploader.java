/*
 * Runs as the continuation of an access-token request: when a token arrives, it uploads the stored
 * audio file for short speech recognition and relays the outcome to the given callback. The
 * constructor fixes the file, format and sample rate. onResult builds the format string, calls the
 * service from SpeechApi, and hands the observable to BaseApi with a SpeechCallback.
 */
package app.baidu.ai;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import callbacks.ReqRetCallback;

import com.blankj.utilcode.util.DeviceUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import okhttp3.RequestBody;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SpeechUploader implements ReqRetCallback {
    public final IReqRetCallback<BdAiSpeechRet> callback;
    public final String audioFormat;
    public final LifecycleOwner lifecycleOwner;
    public final int sampleRate;
    public final String audioFile;

    public SpeechUploader(IReqRetCallback<BdAiSpeechRet> callback, LifecycleOwner lifecycleOwner, String audioFormat, int sampleRate, String audioFile) {
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.audioFormat = audioFormat;
        this.sampleRate = sampleRate;
        this.audioFile = audioFile;
    }

    @Override
    public final void onResult(boolean success, String result, Object accessToken) {
        // The access token is a String or null, otherwise this cast throws ClassCastException.
        String token = (String) accessToken;
        if (TextUtils.isEmpty(token)) {
            // A missing or empty token ends here with no upload, passing on the token request's
            // own success flag and message with a null body.
            callback.onResult(success, result, null);
            return;
        }
        String fmt = audioFormat;
        // A bare format gets the prefix, so "wav" becomes "audio/wav", while "audio/wav" is left
        // as is.
        if (fmt.indexOf("audio/") < 0) {
            fmt = "audio/" + fmt;
        }
        // The device id is sent as Baidu's cuid.
        String cuid = DeviceUtils.getUniqueDeviceId();
        RequestBody file = RequestBody.create(new File(audioFile), null);
        // With format "wav" and rate 16000, this gives "audio/wav;rate=16000".
        String rate = fmt + ";rate=" + sampleRate;
        Observable<BdAiSpeechRet> requestSpeech = ((BdAiSpeechService) SpeechApi.instance.getApiService())
                .shortSpeechRec(rate, cuid, token, file);
        BaseApi.handleObservable(lifecycleOwner, requestSpeech, new SpeechCallback(callback));
    }
}
