package tortador;

import com.valtaza.sign.tool.api.TortaDorNameApi;
import com.valtaza.sign.tool.api.SignService;

import okhttp3.OkHttpClient;

import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.BaseApiSub;

public final class SignServiceApi
extends BaseApiSub {

    /**
     * Shared single instance. nameApi is bound to the app server base URL when the class loads.
     */
    public static final SignServiceApi instance = new SignServiceApi();
    public static final String TAG = SignServiceApi.class.getSimpleName();
    public final static TortaDorNameApi nameApi = 
     new TortaDorNameApi(AppServerConst.getBaseUrl());

    /**
     * SignService calls always go to this fixed host, not to the app server URL.
     */
    public final Object createApiService() {
        return 
         (SignService)
         initRetrofit("http://www.yishuzi.com/")
         .create(SignService.class);
    }

    public final OkHttpClient setClient() {
        return null;
    }
}
