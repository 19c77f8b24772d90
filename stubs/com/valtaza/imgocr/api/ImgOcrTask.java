// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): recognises a picture in the background
// (an RxUtil callback) and hands the lines, or the failure message with null words, to the listener.
package com.valtaza.imgocr.api;

import android.app.Activity;
import android.graphics.Bitmap;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public class ImgOcrTask implements RxUtil.Callback<ImgOcrTask.Result> {

    /** What the background part found: the words, or null and the message. */
    public static final class Result {
        public final String msg;
        public final List<OcrRetBean.Word> words;

        Result(String msg, List<OcrRetBean.Word> words) {
            this.msg = msg;
            this.words = words;
        }
    }

    private final ImgOcrApi api;
    private final Bitmap bitmap;
    private final Activity activity;
    private final OcrListener listener;

    public ImgOcrTask(ImgOcrApi api, Bitmap bitmap, Activity activity, OcrListener listener) {
        this.api = api;
        this.bitmap = bitmap;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void doBackground(ObservableEmitter<Result> emitter) {
        emitter.onNext(run(api, bitmap));
    }

    static Result run(ImgOcrApi api, Bitmap bitmap) {
        try {
            return new Result("Success", api.recognize(bitmap));
        } catch (TesseractOcr.OcrException e) {
            return new Result(e.getMessage(), null);
        }
    }

    @Override
    public void accept(Result result) {
        if (listener == null) {
            return;
        }
        listener.onOcrResult(result.msg, result.words);
    }
}
