// Stand-in for the stark SDK's Retrofit service for Baidu AI image recognition (stark.common.apis.baidu): the Baidu
// cloud is not reached and nothing is classified; each default method answers from the input picture (Base64): one
// result named after the kind, the picture's size and average colour, or Baidu's error message.
package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiImgRet;

public interface BdAiImgService {
    @FormUrlEncoded
    @POST("v1/animal")
    default Observable<BdAiImgRet> animal(@Query("access_token") String token, @Field("image") String image) {
        return Observable.just(BdAiAnswers.recognition("animal", token, image));
    }

    @FormUrlEncoded
    @POST("v1/plant")
    default Observable<BdAiImgRet> plant(@Query("access_token") String token, @Field("image") String image) {
        return Observable.just(BdAiAnswers.recognition("plant", token, image));
    }

    @FormUrlEncoded
    @POST("v1/car")
    default Observable<BdAiImgRet> car(@Query("access_token") String token, @Field("image") String image) {
        return Observable.just(BdAiAnswers.recognition("car", token, image));
    }
}
