/*
 * Provides one shared Retrofit service for Baidu's speech endpoint root, created as the speech
 * service interface; SpeechUploader reaches it through getApiService.
 */
package app.baidu.ai;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class SpeechApi extends BaseApiSub {
    public static final SpeechApi instance = new SpeechApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://vop.baidu.com/").create(BdAiSpeechService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
