// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): the library's crop-then-recognise
// screen; start() hands it the taken picture, runDeferred() recognises it.
package com.valtaza.imgocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;

public class ImgOcrCropActivity extends FragmentActivity {
    /** The picture handed over by start(). */
    public static Bitmap sBitmap;
    /** The last recognition: the lines, or null and the message. */
    public List<OcrRetBean.Word> mWords;
    public String mMsg;

    public static void start(Activity from, Bitmap bitmap) {
        sBitmap = bitmap;
        from.startActivity(new Intent(from, ImgOcrCropActivity.class));
    }

    /** Click handler of the screen's views: every click on it closes the screen. */
    public static void handleClick(ImgOcrCropActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Recognises the handed-over picture (blocking). */
    public static void runDeferred(ImgOcrCropActivity activity) {
        try {
            activity.mWords = com.valtaza.imgocr.api.TesseractOcr.recognize(sBitmap);
            activity.mMsg = "Success";
        } catch (com.valtaza.imgocr.api.TesseractOcr.OcrException e) {
            activity.mWords = null;
            activity.mMsg = e.getMessage();
        }
    }
}
