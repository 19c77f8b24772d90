package tortador;

import com.valtaza.sign.tool.api.TortaDorNameApi;
import com.valtaza.sign.tool.api.SignService;

import okhttp3.OkHttpClient;

import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.BaseApiSub;

public final class SignServiceApi
extends BaseApiSub {

    /**
     * Shared single instance. paramsApi is bound to the app server base URL when the class loads.
     */
    public static final SignServiceApi instance = new SignServiceApi();
    public static final String TAG = SignServiceApi.class.getSimpleName();
    public final static TortaDorNameApi paramsApi = 
     new TortaDorNameApi(AppServerConst.getBaseUrl());

    /**
     * The word-art service's host. The setting KEY_BASE_URL (a system property) points the app at
     * another server; unset, SignService calls go to this host, not to the app server URL.
     */
    public static final String BASE_URL = "http://www.yishuzi.com/";
    public static final String KEY_BASE_URL = "tortador.sign.baseUrl";

    public static String getBaseUrl() {
        String url = System.getProperty(KEY_BASE_URL);
        return url == null || url.trim().isEmpty() ? BASE_URL : url.trim();
    }

    public final Object createApiService() {
        return 
         initRetrofit(getBaseUrl())
         .create(SignService.class);
    }

    public final OkHttpClient setClient() {
        return null;
    }
}
