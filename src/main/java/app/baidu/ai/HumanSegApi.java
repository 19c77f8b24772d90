/*
 * Provides one shared Retrofit service for Baidu AI's image-classify REST base URL, created as the
 * human segmentation service interface, with no custom OkHttp client supplied.
 */
package app.baidu.ai;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

public final class HumanSegApi extends BaseApiSub {
    public static final HumanSegApi instance = new HumanSegApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiHumanService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
