/*
 * Provides one shared Retrofit service for Baidu AI's OCR REST base URL, created as the OCR
 * service interface, with no custom OkHttp client supplied.
 */
package app.baidu.ai;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

public final class OcrApi extends BaseApiSub {
    public static final OcrApi instance = new OcrApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(BdAiOcrService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
