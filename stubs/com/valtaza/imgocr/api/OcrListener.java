// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): the result callback of a recognition.
package com.valtaza.imgocr.api;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;

public interface OcrListener {
    /**
     * Called on the main thread. On success words holds the recognised lines; on failure words is null and msg
     * says why.
     */
    void onOcrResult(String msg, List<OcrRetBean.Word> words);
}
