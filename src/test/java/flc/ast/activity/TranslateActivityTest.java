/*
 * Robolectric tests of the translate screen, fed with text recognised from an album image or with
 * an empty result. setUp wraps the shared AdEventHandler's TranslateApi target in a proxy that
 * counts each request and forwards it to the saved service; tearDown puts the saved service back.
 * The tests check the translated text, when the progress dialog shows, and the request count, to
 * tell a service call from a cache answer or from no request at all.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.translator.util.LanCodeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.ads.bridge.AdEventHandler;
import app.ads.bridge.TranslateApi;
import flc.ast.R;

/** J5: translating the recognised text, the language picker, the cache, empty input and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslateActivityTest {
    /**
     * A singleton, so setTarget changes state every later test sees; this is why tearDown has to
     * restore the target.
     */
    private final AdEventHandler handler = AdEventHandler.getInstance();
    private TranslateApi service;
    /**
     * JUnit makes a new instance for each test method, so this count starts at 0 in each test.
     */
    private int calls;

    @Before
    public void setUp() {
        // Counts the requests that reach the translation service.
        service = (TranslateApi) handler.getTarget();
        // Forwarding to the saved service keeps real answers arriving while still counting each
        // request.
        handler.setTarget((TranslateApi) (owner, text, from, to, callback) -> {
            calls++;
            service.translate(owner, text, from, to, callback);
        });
    }

    @After
    public void tearDown() {
        // Without this, the next test's setUp would wrap this proxy, and wrappers would pile up.
        handler.setTarget(service);
    }

    /**
     * Only the most recent dialog is checked; before any dialog exists this gives false.
     */
    private static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Opens the language popup and picks the row at a position. */
    private static void pickLanguage(TranslateActivity translate, int position) {
        translate.mDataBinding.llLanguage.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextJobs.clickItem((RecyclerView) popup.getContentView().findViewById(R.id.rvLanguage), position);
        // A pick must also close the popup, not only change the language.
        assertFalse(popup.isShowing());
    }

    @Test
    public void translatesRecognisedTextRetranslatesOnPickAndAnswersRepeatsFromCache() throws Exception {
        // Reading the album needs this media permission, or recognition cannot start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        TextJobs.putInAlbum(TextJobs.printedWords("GOOD", "MORNING"));
        RecResultActivity result = TextJobs.recogniseFromAlbum(TextJobs.openAlbum());
        String text = result.mDataBinding.tvResult.getText().toString();
        assertTrue(text, text.contains("GOOD") && text.contains("MORNING"));

        result.mDataBinding.tvTranslate.performClick();
        TranslateActivity translate = TextJobs.startNext(result, TranslateActivity.class);
        assertEquals(text, translate.mDataBinding.etInput.getText().toString());
        // With no pick yet, the target is the first entry of the LanCodeUtil list.
        assertEquals(LanCodeUtil.getLanCodes().get(0).getName(), translate.mDataBinding.tvLanguage.getText().toString());
        TextJobs.waitFor("translation", () -> translate.mDataBinding.tvResult.length() > 0);
        // The answer is expected as the target code in brackets, a space, then the text; here
        // "[zh] " plus the recognised words.
        assertEquals("[zh] " + text, translate.mDataBinding.tvResult.getText().toString());
        // The latest dialog is the progress dialog from the request, whose message must be the
        // translating string; the next assertion checks it has since closed.
        assertEquals(translate.getString(R.string.ast_common_translating),
                shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(dialogShowing());
        assertEquals(1, calls);

        pickLanguage(translate, 1);
        // Row 1 of the popup is expected to be English.
        assertEquals(LanCodeUtil.EN.getName(), translate.mDataBinding.tvLanguage.getText().toString());
        TextJobs.waitFor("re-translation", () -> translate.mDataBinding.tvResult.getText().toString().startsWith("[en]"));
        assertEquals("[en] " + text, translate.mDataBinding.tvResult.getText().toString());
        assertEquals(2, calls);

        // The same text and language again: answered at once from the cache, the service not asked.
        pickLanguage(translate, 0);
        // No waitFor here: a cache answer must already be in the view right after the pick.
        assertEquals("[zh] " + text, translate.mDataBinding.tvResult.getText().toString());
        assertFalse(dialogShowing());
        assertEquals(2, calls);
    }

    @Test
    public void emptyInputSendsNothingAndBackCloses() {
        // The static result is set before the screen is built, so the translate screen opens with
        // empty input.
        RecResultActivity.sResult = "";
        RecResultActivity result = Robolectric.buildActivity(RecResultActivity.class).setup().get();
        result.mDataBinding.tvTranslate.performClick();
        TranslateActivity translate = TextJobs.startNext(result, TranslateActivity.class);
        assertFalse(dialogShowing());
        pickLanguage(translate, 1);
        // Runs pending main-looper work, so a request started late would show up in the dialog
        // check or the count.
        TextJobs.idle();
        assertFalse(dialogShowing());
        assertEquals(0, translate.mDataBinding.tvResult.length());
        assertEquals(0, calls);

        translate.mDataBinding.ivBack.performClick();
        assertTrue(translate.isFinishing());
    }
}
