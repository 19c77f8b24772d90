// Stand-in for the maker's sign-tool module (com.valtaza.sign.tool, not served): the app server's word-art
// parameters. The app server is not reachable here, so this answers with the service's default form (path
// "sign", no fixed fields) on the main thread, as the server's reply would arrive.
package com.valtaza.sign.tool.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.sign.tool.bean.TortaDorNameBean;

import java.util.LinkedHashMap;

import stark.common.basic.retrofit.IReqRetCallback;

public class TortaDorNameApi {
    public static final String DEFAULT_PATH = "sign";

    private final String baseUrl;

    public TortaDorNameApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Hands the word-art parameters to callback (owner may be null). */
    public void getParams(LifecycleOwner owner, IReqRetCallback<TortaDorNameBean> callback) {
        if (callback == null) {
            return;
        }
        TortaDorNameBean bean = new TortaDorNameBean(DEFAULT_PATH, new LinkedHashMap<>());
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(true, "Success", bean));
    }
}
