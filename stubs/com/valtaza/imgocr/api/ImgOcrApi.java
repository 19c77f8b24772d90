// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): the OCR client; the credentials it is
// built from (auth.Credential, config.ImgOcrConfig, any object) are kept but not needed by the local engine.
package com.valtaza.imgocr.api;

import android.graphics.Bitmap;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;

public class ImgOcrApi {
    private final Object credential;

    public ImgOcrApi(Object credential) {
        this.credential = credential;
    }

    public Object getCredential() {
        return credential;
    }

    /** Blocking; run it off the main thread. */
    public List<OcrRetBean.Word> recognize(Bitmap bitmap) throws TesseractOcr.OcrException {
        return TesseractOcr.recognize(bitmap);
    }
}
