/*
 * Provides one shared Retrofit service for Baidu AI's image-classify REST base URL, created as the
 * general image recognition service interface, with no custom OkHttp client.
 */
package app.baidu.ai;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApiSub;

public final class ImgRecogApi extends BaseApiSub {
    public static final ImgRecogApi instance = new ImgRecogApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiImgService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
