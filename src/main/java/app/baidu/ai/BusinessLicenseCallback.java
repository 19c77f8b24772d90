/*
 * Forwards a business-license OCR response to an OcrListener unchanged when the request succeeds,
 * and passes the message with no result object when it fails.
 */
package app.baidu.ai;

import stark.common.apis.OcrListener;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.BaseApi;

public final class BusinessLicenseCallback implements BaseApi.IObserverCallback<BdAiOcrBusinessLicenseRet> {
    public final OcrListener callback;

    public BusinessLicenseCallback(OcrListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String result, BdAiOcrBusinessLicenseRet ret) {
        if (!success) {
            // Listeners get a null body whenever success is false.
            callback.onResult(false, result, null);
        } else {
            callback.onResult(success, result, ret);
        }
    }
}
