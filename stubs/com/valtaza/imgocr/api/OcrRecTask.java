// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): the OcrApi form of ImgOcrTask.
package com.valtaza.imgocr.api;

import android.app.Activity;
import android.graphics.Bitmap;

public class OcrRecTask extends ImgOcrTask {
    public OcrRecTask(OcrApi api, Bitmap bitmap, Activity activity, OcrListener listener) {
        super(api, bitmap, activity, listener);
    }
}
