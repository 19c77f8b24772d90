// Stand-in for the Baidu AI cloud's answers (aip.baidubce.com), shared by the BdAi*Service stand-ins: each answer is
// made from the request's input (the Base64 picture), with Baidu's error messages for a token other than the
// helper's, a picture that doesn't decode and a picture under 15 px. Text comes from Debian's tesseract, as in the
// app's OCR stand-in.
package stark.common.apis.baidu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.valtaza.imgocr.api.TesseractOcr;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import stark.common.apis.baidu.bean.BdAiImgRet;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class BdAiAnswers {
    private BdAiAnswers() {
    }

    /** Baidu's error message for this request, or null when the picture can be read. */
    static String errorOf(String token, String image) {
        if (!BaseBdAiApiHelper.ACCESS_TOKEN.equals(token)) {
            return "Access token invalid or no longer valid";
        }
        Bitmap bmp = decode(image);
        if (bmp == null) {
            return "image format error";
        }
        if (bmp.getWidth() < 15 || bmp.getHeight() < 15) {
            return "image size error";
        }
        return null;
    }

    static Bitmap decode(String image) {
        try {
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The picture's text lines (empty when it shows none). */
    static List<String> words(String image) {
        List<String> lines = new ArrayList<>();
        try {
            for (OcrRetBean.Word word : TesseractOcr.recognize(decode(image))) {
                lines.add(word.getWords());
            }
        } catch (TesseractOcr.OcrException e) {
            // no text: an empty result, as the cloud gives
        }
        return lines;
    }

    /** One recognition result named after the kind, the picture's size and average colour. */
    static BdAiImgRet recognition(String kind, String token, String image) {
        BdAiImgRet ret = new BdAiImgRet();
        ret.error_msg = errorOf(token, image);
        if (ret.error_msg == null) {
            Bitmap bmp = decode(image);
            BdAiImgRet.Item item = new BdAiImgRet.Item();
            item.name = kind + " " + bmp.getWidth() + "x" + bmp.getHeight() + " " + colour(image);
            item.score = 1;
            ret.result = Collections.singletonList(item);
        }
        return ret;
    }

    /** The picture's average colour as #RRGGBB. */
    static String colour(String image) {
        Bitmap bmp = decode(image);
        long r = 0, g = 0, b = 0;
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        for (int c : px) {
            r += Color.red(c);
            g += Color.green(c);
            b += Color.blue(c);
        }
        return String.format("#%02X%02X%02X", r / px.length, g / px.length, b / px.length);
    }

    /** The picture with its white background cleared, as a Base64 PNG; count[0] gets the foreground pixels. */
    static String foreground(String image, int[] count) {
        Bitmap bmp = decode(image).copy(Bitmap.Config.ARGB_8888, true);
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        for (int i = 0; i < px.length; i++) {
            if (Color.red(px[i]) > 240 && Color.green(px[i]) > 240 && Color.blue(px[i]) > 240) {
                px[i] = Color.TRANSPARENT;
            } else {
                count[0]++;
            }
        }
        bmp.setPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
