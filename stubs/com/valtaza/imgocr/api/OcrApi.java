// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): the second form of the OCR client
// (built from ocrauth.OcrAuth or any object); same local engine as ImgOcrApi.
package com.valtaza.imgocr.api;

public class OcrApi extends ImgOcrApi {
    public OcrApi(Object auth) {
        super(auth);
    }
}
