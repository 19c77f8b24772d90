/*
 * Runs the Baidu AI helper classes end to end through their listener callbacks. Each test writes a
 * picture or audio file into the app cache, starts one or more requests on a hosted activity and
 * waits for the answers. Requests finish in the background and report on the main thread, so
 * Answer records each reply and await pumps the main looper until it comes. The tests pin down
 * three outcomes the helpers tell apart: a normal answer, an answer whose body carries an error
 * message, and a request that could not be made, which arrives as a failure with null data.
 */
package app.baidu.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;

/** The Baidu AI helpers (OCR, image recognition, body segmentation, short speech) through their callbacks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaiduAiTest {
    /**
     * One started and resumed activity owns every request in a test.
     */
    private final FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** One listener answer: success, message, data. */
    static final class Answer {
        boolean success;
        String msg;
        Object data;
        /**
         * Kept apart from data because a failed request answers with null data.
         */
        boolean arrived;

        void set(boolean success, String msg, Object data) {
            this.success = success;
            this.msg = msg;
            this.data = data;
            arrived = true;
        }

        /** Waits (up to 20 s) for the background request and its answer on the main thread. */
        Answer await() throws InterruptedException {
            // 400 rounds of 50 ms make the limit. Each round first runs the tasks queued on the
            // main thread, where the listener is called, then sleeps so the background request can
            // progress.
            for (int i = 0; i < 400 && !arrived; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue("no answer", arrived);
            return this;
        }
    }

    private static String png(Bitmap bmp) throws Exception {
        // The nanoTime suffix keeps the files apart when one test writes several pictures.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bdai" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static String words(String text) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(700, 300, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(110);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Bold 110-pixel text with its baseline at y=190 fills most of the 700×300 white picture.
        new Canvas(bmp).drawText(text, 40, 190, paint);
        return png(bmp);
    }

    private static String plain(int size, int colour) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(colour);
        return png(bmp);
    }

    @Test
    public void ocrReadsIdCardLicenceAndGeneralText() throws Exception {
        String pic = words("HELLO");
        OcrHelper ocr = new OcrHelper();
        Answer idCard = new Answer(), licence = new Answer(), general = new Answer();
        // All three requests start before any wait, so they run together and each Answer is
        // awaited on its own.
        ocr.idCardOcr(owner, pic, true, idCard::set);
        ocr.businessLicenseOcr(owner, pic, licence::set);
        ocr.generalOcr(owner, pic, general::set);

        BdAiOcrIdCardRet card = (BdAiOcrIdCardRet) idCard.await().data;
        assertTrue(idCard.success);
        assertEquals("front", card.idcard_side);
        assertEquals("normal", card.image_status);
        assertTrue(card.words_result.toString(), card.words_result.contains("HELLO"));
        assertTrue(((BdAiOcrBusinessLicenseRet) licence.await().data).words_result.contains("HELLO"));
        assertTrue(licence.success);
        assertTrue(((BdAiImgRet) general.await().data).words_result.contains("HELLO"));

        // No check of the body here (unlike the recognition callbacks): Baidu's error arrives as a success.
        Answer tiny = new Answer();
        ocr.generalOcr(owner, plain(8, Color.WHITE), tiny::set);
        assertTrue(tiny.await().success);
        assertEquals("image size error", ((BdAiImgRet) tiny.data).getError_msg());
        // A request that can't be made: failure with no data.
        Answer missing = new Answer();
        ocr.idCardOcr(owner, "/no/such/card.png", false, missing::set);
        assertFalse(missing.await().success);
        assertNull(missing.data);
    }

    @Test
    public void imageRecognitionInItsThreeResultShapes() throws Exception {
        ImgRecogHelper recog = new ImgRecogHelper();
        Answer animal = new Answer(), plant = new Answer(), car = new Answer();
        // The three requests cover the three result shapes: a 100-pixel picture that is
        // recognised, a 10-pixel one rejected for its size, and a path with no file behind it.
        recog.animalRecog(owner, plain(100, Color.RED), animal::set);
        recog.plantRecog(owner, plain(10, Color.GREEN), plant::set);
        recog.carRecog(owner, "/no/such/car.png", car::set);

        // Success: the answer as it came.
        assertTrue(animal.await().success);
        assertEquals("success", animal.msg);
        // The expected name carries this picture's size and colour, tying the answer to the
        // picture that was sent.
        assertEquals("animal 100x100 #FF0000", ((BdAiImgRet) animal.data).result.get(0).name);
        // Baidu's error message: a failure that still carries the answer.
        assertFalse(plant.await().success);
        assertEquals("image size error", plant.msg);
        assertNotNull(plant.data);
        // The request failed: no answer.
        assertFalse(car.await().success);
        assertNull(car.data);
    }

    @Test
    public void humanSegmentationClearsTheBackground() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        // A default Paint draws solid black, so the picture is a black 20×40 block on white:
        // (30,30) lies inside it and (2,2) in the background.
        new Canvas(bmp).drawRect(20, 10, 40, 50, new Paint());
        HumanSegHelper seg = new HumanSegHelper();
        Answer person = new Answer(), tiny = new Answer();
        seg.humanSeg(owner, png(bmp), person::set);
        // Unlike generalOcr, this 5-pixel picture must come back as a failure carrying the size
        // error.
        seg.humanSeg(owner, plain(5, Color.BLACK), tiny::set);

        assertTrue(person.await().success);
        BdAiHmSegRet ret = (BdAiHmSegRet) person.data;
        assertEquals(1, ret.person_num);
        // The foreground arrives as Base64-encoded image bytes. Decoding them shows the background
        // made transparent and the block kept.
        byte[] fg = Base64.decode(ret.foreground, Base64.DEFAULT);
        Bitmap front = BitmapFactory.decodeByteArray(fg, 0, fg.length);
        assertEquals(0, Color.alpha(front.getPixel(2, 2)));
        assertEquals(Color.BLACK, front.getPixel(30, 30));
        assertFalse(tiny.await().success);
        assertEquals("image size error", tiny.msg);
    }

    @Test
    public void shortSpeechRecognitionSendsTheAudioWithTheToken() throws Exception {
        File pcm = new File(RuntimeEnvironment.getApplication().getCacheDir(), "speech.pcm");
        try (FileOutputStream out = new FileOutputStream(pcm)) {
            // 3200 zero bytes make up the recording; the reply is checked only for their count.
            out.write(new byte[3200]);
        }
        // The speech helper: token first, then SpeechUploader uploads.
        Answer speech = new Answer();
        new SpeechHelper().shortSpeechRec(owner, pcm.getAbsolutePath(), "pcm", 16000, speech::set);
        assertTrue(speech.await().success);
        BdAiSpeechRet ret = (BdAiSpeechRet) speech.data;
        assertEquals(0, ret.err_no);
        // The reply echoes the content type built from the format and rate, plus the byte count,
        // showing the file went up with both.
        assertEquals("audio/pcm;rate=16000, 3200 bytes", ret.result.get(0));

        // No token: nothing is sent, the listener gets the token request's outcome with no data.
        Answer noToken = new Answer();
        // Calling the token callback directly with a failure takes the path where no upload is
        // made.
        new SpeechUploader(noToken::set, owner, "audio/wav", 8000, pcm.getAbsolutePath()).onResult(false, "token failed", "");
        // Checked without await because the failure reaches the listener within the call itself.
        assertTrue(noToken.arrived);
        assertFalse(noToken.success);
        assertEquals("token failed", noToken.msg);
        assertNull(noToken.data);
    }
}
