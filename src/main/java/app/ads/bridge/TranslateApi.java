package app.ads.bridge;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/**
 * The translation service that AdEventHandler.translateWithCache asks on a cache miss; the stark
 * BdTranslateApiHelper is one.
 */
public interface TranslateApi {
    /**
     * Returns nothing, so any result can reach the caller only through callback.
     */
    void translate(LifecycleOwner owner, String text, LanCode from, LanCode to,
                   IReqRetCallback<? super TranslateRet> callback);
}
