/*
 * Receives OCR results for PhotoRecActivity, ignoring them once the screen is destroyed. Without
 * words it closes the dialog and shows the message; with words it joins them line by line and
 * hands the text to RecResultActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgocr.api.OcrListener;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;

public final class PhotoRecOcrCallback implements OcrListener {
    public final PhotoRecActivity activity;

    public PhotoRecOcrCallback(PhotoRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOcrResult(String msg, List<OcrRetBean.Word> retWords) {
        // A result that arrives late is dropped, so no dialog or activity call is made on a
        // destroyed screen.
        if (activity.isDestroyed()) {
            return;
        }
        // null words means no result: the dialog is dismissed and only msg is shown.
        if (retWords == null) {

            activity.dismissDialog();
            ToastUtils.showShort(msg);

            return;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < retWords.size(); ++i) {
            OcrRetBean.Word word = retWords.get(i);
            sb.append(word.getWords());
            if (i != retWords.size() - 1) {
                // Words are separated by newlines with none at the end, so two words give "a\nb".
                sb.append("\n");
            }
        }
        activity.dismissDialog();

        RecResultActivity.sResult = sb.toString();
        activity.startActivity(RecResultActivity.class);

    }


}
