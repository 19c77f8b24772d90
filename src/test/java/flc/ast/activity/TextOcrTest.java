/*
 * Covers recognising text from a camera snapshot and from an album picture, reached from Home's
 * text tab, plus the result screen's copy, resize and translate rules. Each test builds screens
 * through TextJobs, which clicks entries, starts the screen each click asked for and runs the main
 * looper until background recognition finishes. A printed HELLO/WORLD bitmap is the readable
 * input, and a blank bitmap or a null camera frame is the unreadable one. Toast counts are reset
 * before the step under test, so only the toasts it causes are counted.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;



import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.fragment.TextFragment;

/** J2 camera OCR and J3 album OCR from Home's text tab, and the rules of the J4 result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextOcrTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built per test instance: a 600×900 white bitmap with HELLO and WORLD printed on two lines.
     */
    private final Bitmap picture = TextJobs.printedWords("HELLO", "WORLD");

    @Before
    public void setUp() {
        // Granted before every test, so the screens run with camera and image-reading permission
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    private void assertShowsWords(RecResultActivity result) {
        String text = result.mDataBinding.tvResult.getText().toString();
        // Requires both words in the recognised text, which doubles as the failure message.
        assertTrue(text, text.contains("HELLO") && text.contains("WORLD"));
    }

    @Test
    public void albumPictureIsRecognised() throws Exception {
        // The picture is put into MediaStore before the album opens, so the album lists it.
        TextJobs.putInAlbum(picture);
        MyAlbumActivity album = TextJobs.openAlbum();
        RecResultActivity result = TextJobs.recogniseFromAlbum(album);
        assertShowsWords(result);
    }

    @Test
    public void albumFinishWithoutPickToastsAndEmptyAlbumShowsEmptyView() {
        MyAlbumActivity album = TextJobs.openAlbum();
        // No picture is inserted in this test, so the album shows its empty view and hides the
        // list.
        TextJobs.waitFor("empty view", () -> album.mDataBinding.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, album.mDataBinding.rvAlbumList.getVisibility());
        album.mDataBinding.ivAlbumFinish.performClick();
        // Finish with no pick gives the same hint toast the collage album uses, and no screen
        // starts.
        assertEquals(album.getString(R.string.my_album_sel_full_hint), TextJobs.latestToast());
        assertNull(shadowOf(album).getNextStartedActivity());
    }

    @Test
    public void cameraSnapshotIsRecognisedAndFlashAndLensToggle() {
        CameraManager cm = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Registers camera "0" with flash available, so the torch can be switched and its mode
        // read back through the shadow.
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cm).addCamera("0", chars);
        // Supplies the printed picture as the camera view's frame, so a snapshot is expected to
        // contain HELLO WORLD.
        CameraView.setLensFrame(picture);

        HomeActivity[] home = new HomeActivity[1];
        TextFragment tab = TextJobs.openTextTab(home);
        PhotoRecActivity rec = TextJobs.clickAndStart(home[0], tab.getView().findViewById(R.id.ivTextRec),
                PhotoRecActivity.class);
        assertTrue(rec.mDataBinding.cameraView.isOpened());
        // The flash icon starts in its off colour, read from its GradientDrawable.
        assertEquals(0xFF8E8E93, ((GradientDrawable) rec.mDataBinding.ivFlash.getDrawable()).getColor().getDefaultColor());

        // Each click flips torch mode on camera "0" and the icon colour; two clicks end where they
        // began.
        rec.mDataBinding.ivFlash.performClick();
        assertTrue(shadowOf(cm).getTorchMode("0"));
        assertEquals(0xFFFFCC00, ((GradientDrawable) rec.mDataBinding.ivFlash.getDrawable()).getColor().getDefaultColor());
        rec.mDataBinding.ivFlash.performClick();
        assertFalse(shadowOf(cm).getTorchMode("0"));
        assertEquals(0xFF8E8E93, ((GradientDrawable) rec.mDataBinding.ivFlash.getDrawable()).getColor().getDefaultColor());

        // The lens button toggles facing from back to front and back again.
        rec.mDataBinding.ivReversalLens.performClick();
        assertEquals(Facing.FRONT, rec.mDataBinding.cameraView.getFacing());
        rec.mDataBinding.ivReversalLens.performClick();
        assertEquals(Facing.BACK, rec.mDataBinding.cameraView.getFacing());

        // The snapshot is recognised in the background; the test waits until a result screen is
        // requested and then checks both words in it.
        rec.mDataBinding.ivRecord.performClick();
        TextJobs.waitFor("OCR result", () -> shadowOf(rec).peekNextStartedActivity() != null);
        assertShowsWords(TextJobs.startNext(rec, RecResultActivity.class));
    }

    /**
     * A picture without text comes back as the OCR failure: its message is toasted, the recognising dialog closes
     * and no result opens (camera and album).
     */
    @Test
    public void pictureWithoutTextToastsTheFailureAndClosesTheDialog() throws Exception {
        // With no frame, the snapshot has no text and recognition fails.
        CameraView.setLensFrame(null);
        HomeActivity[] home = new HomeActivity[1];
        TextFragment tab = TextJobs.openTextTab(home);
        PhotoRecActivity rec = TextJobs.clickAndStart(home[0], tab.getView().findViewById(R.id.ivTextRec),
                PhotoRecActivity.class);
        // Reset so the count below includes only toasts caused by the record click.
        ShadowToast.reset();
        rec.mDataBinding.ivRecord.performClick();
        TextJobs.waitFor("failure toast", () -> ShadowToast.shownToastCount() > 0);
        assertTrue(TextJobs.latestToast().length() > 0);
        // The latest dialog, the recognising one, must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(rec).getNextStartedActivity());

        // A blank 600×400 ARGB bitmap, which has no text to find.
        TextJobs.putInAlbum(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888));
        MyAlbumActivity album = TextJobs.openAlbum();
        // Reset again so the album failure's toast is counted apart from the camera one.
        ShadowToast.reset();
        TextJobs.pickFirstAndFinish(album);
        TextJobs.waitFor("failure toast", () -> ShadowToast.shownToastCount() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(album).getNextStartedActivity());
    }

    /** J4 rules: copy (and its empty case), text size up/down with the minimum, translate hands the text on. */
    @Test
    public void resultCopiesResizesAndHandsTextToTranslate() {
        // A result made only of spaces.
        RecResultActivity.sResult = "  ";
        RecResultActivity empty = Robolectric.buildActivity(RecResultActivity.class).setup().get();
        empty.mDataBinding.tvCopy.performClick();
        // Copy treats a whitespace-only result as no content.
        assertEquals(empty.getString(R.string.no_content_hint), TextJobs.latestToast());

        // Trailing space kept here so the copy and translate checks can tell trimmed from
        // untrimmed text.
        RecResultActivity.sResult = "HELLO\nWORLD ";
        RecResultActivity result = Robolectric.buildActivity(RecResultActivity.class).setup().get();
        result.mDataBinding.tvCopy.performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the trimmed text.
        assertEquals("HELLO\nWORLD", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(result.getString(R.string.copied), TextJobs.latestToast());

        // scaledDensity converts sp to pixels; the result starts at 16 sp, so 16 × density px.
        float density = result.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(16 * density, result.mDataBinding.tvResult.getTextSize(), 0.01f);
        result.mDataBinding.tvTextAdd.performClick();
        assertEquals(17 * density, result.mDataBinding.tvResult.getTextSize(), 0.01f);
        // One increase gives 17 sp, then 16 reductions bring it down to 1 sp.
        for (int i = 0; i < 16; i++) result.mDataBinding.tvTextReduce.performClick();
        assertEquals(1 * density, result.mDataBinding.tvResult.getTextSize(), 0.01f);
        ShadowToast.reset();
        // One more reduction at 1 sp only toasts the minimum message and leaves the size as it
        // was.
        result.mDataBinding.tvTextReduce.performClick();
        assertEquals(result.getString(R.string.minimumWord), TextJobs.latestToast());
        assertEquals(1 * density, result.mDataBinding.tvResult.getTextSize(), 0.01f);

        result.mDataBinding.tvTranslate.performClick();
        TranslateActivity translate = TextJobs.startNext(result, TranslateActivity.class);
        // Translate receives the untrimmed text, trailing space included, unlike the clipboard.
        assertEquals("HELLO\nWORLD ", translate.mDataBinding.etInput.getText().toString());
    }
}
