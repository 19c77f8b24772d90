// Stand-in for the stark SDK's Retrofit service for Baidu short speech recognition (stark.common.apis.baidu):
// the audio goes as the raw body, its format ("audio/pcm;rate=16000") as the content type. The Baidu cloud is not
// reached: the default method answers from the input.
package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiSpeechRet;

public interface BdAiSpeechService {
    @POST("server_api")
    default Observable<BdAiSpeechRet> shortSpeechRec(@Header("Content-Type") String format, @Query("cuid") String cuid,
                                                     @Query("token") String token, @Body RequestBody audio) {
        // No request leaves the machine (Retrofit runs a default method as it is): the answer is made from the
        // input, the audio's format and size; a missing token or empty audio is answered as Baidu's error 3300, a token
        // other than the one the helper hands out as 3302.
        BdAiSpeechRet ret = new BdAiSpeechRet();
        long size;
        try {
            size = audio == null ? -1 : audio.contentLength();
        } catch (java.io.IOException e) {
            size = -1;
        }
        if (token != null && !token.isEmpty() && !BaseBdAiApiHelper.ACCESS_TOKEN.equals(token)) {
            ret.err_no = 3302;
            ret.err_msg = "authentication failed";
        } else if (token == null || token.isEmpty() || size <= 0) {
            ret.err_no = 3300;
            ret.err_msg = token == null || token.isEmpty() ? "token is empty" : "speech is empty";
        } else {
            ret.err_no = 0;
            ret.err_msg = "success.";
            ret.result = java.util.Collections.singletonList(format + ", " + size + " bytes");
        }
        return Observable.just(ret);
    }
}
