// Stand-in for the stark SDK's Retrofit service for Baidu AI text recognition (OCR) (stark.common.apis.baidu): the
// Baidu cloud is not reached; each default method answers from the input picture (Base64), its words read by
// tesseract (BdAiAnswers).
package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

/**
 * Retrofit runs these default methods itself, so no request is sent. Each reply takes error_msg
 * from BdAiAnswers.errorOf or, when that is null, the tesseract lines; idCard marks an empty read
 * as non_idcard.
 */
public interface BdAiOcrService {
    @FormUrlEncoded
    @POST("v1/idcard")
    default Observable<BdAiOcrIdCardRet> idCard(@Query("access_token") String token, @Field("image") String image,
                                                @Field("id_card_side") String side) {
        BdAiOcrIdCardRet ret = new BdAiOcrIdCardRet();
        ret.error_msg = BdAiAnswers.errorOf(token, image);
        if (ret.error_msg == null) {
            ret.idcard_side = side;
            ret.words_result = BdAiAnswers.words(image);
            ret.image_status = ret.words_result.isEmpty() ? "non_idcard" : "normal";
        }
        return Observable.just(ret);
    }

    @FormUrlEncoded
    @POST("v1/business_license")
    default Observable<BdAiOcrBusinessLicenseRet> businessLicense(@Query("access_token") String token,
                                                                  @Field("image") String image) {
        BdAiOcrBusinessLicenseRet ret = new BdAiOcrBusinessLicenseRet();
        ret.error_msg = BdAiAnswers.errorOf(token, image);
        if (ret.error_msg == null) {
            ret.words_result = BdAiAnswers.words(image);
        }
        return Observable.just(ret);
    }

    @FormUrlEncoded
    @POST("v1/general_basic")
    default Observable<BdAiImgRet> generalBasic(@Query("access_token") String token, @Field("image") String image) {
        BdAiImgRet ret = new BdAiImgRet();
        ret.error_msg = BdAiAnswers.errorOf(token, image);
        if (ret.error_msg == null) {
            ret.words_result = BdAiAnswers.words(image);
        }
        return Observable.just(ret);
    }
}
