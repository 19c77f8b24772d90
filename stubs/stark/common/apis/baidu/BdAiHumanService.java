// Stand-in for the stark SDK's Retrofit service for Baidu AI body segmentation (stark.common.apis.baidu): the Baidu
// cloud is not reached; the default method answers from the input picture (Base64): its white background cleared.
package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiHmSegRet;

public interface BdAiHumanService {
    @FormUrlEncoded
    @POST("v1/body_seg")
    default Observable<BdAiHmSegRet> bodySeg(@Query("access_token") String token, @Field("image") String image) {
        BdAiHmSegRet ret = new BdAiHmSegRet();
        ret.error_msg = BdAiAnswers.errorOf(token, image);
        if (ret.error_msg == null) {
            int[] count = new int[1];
            ret.foreground = BdAiAnswers.foreground(image, count);
            ret.person_num = count[0] > 0 ? 1 : 0;
        }
        return Observable.just(ret);
    }
}
