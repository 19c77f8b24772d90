/*
 * Exercises the picture editor's nine panels against a known 400 x 300 picture. openEditor writes
 * the picture to MediaStore, walks from Home through the Picture tab, an edit entry and the album,
 * and builds PicEditActivity from the intent the album starts. openEditor also sets the editor and
 * original fields that the helpers share, so it must run first in each test. open shows a panel
 * and checks that the function bar is hidden; applyAndWait and cancel press the panel's buttons
 * and check that the bar returns. Both compare getMainBit with the bitmap shown in mImgView by
 * identity, and pixels at chosen points of the four quarters show what each edit did.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.activity.JigsawRun.albumPaths;
import static flc.ast.activity.TextJobs.idle;
import static flc.ast.activity.TextJobs.latestToast;
import static flc.ast.activity.TextJobs.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.fliter.PhotoProcessing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import flc.ast.AlbumStore;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.edit.AddTextFragment;
import flc.ast.fragment.edit.BeautyFragment;
import flc.ast.fragment.edit.ColorTuneFragment;
import flc.ast.fragment.edit.CropFragment;
import flc.ast.fragment.edit.FilterFragment;
import flc.ast.fragment.edit.MosaicFragment;
import flc.ast.fragment.edit.RepairFragment;
import flc.ast.fragment.edit.RotateFragment;
import flc.ast.fragment.edit.StickerFragment;
import stark.common.apis.VisionAiApi;

/**
 * J9: Home, Picture tab, an edit button, the album (type 2), one picture, then the editor's nine panels and save.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicEditActivityTest {
    /** The test picture: 400 x 300, four quarters (red, green, blue, and fine grey stripes 100/140). */
    private static final int W = 400, H = 300;
    /**
     * Flat colours written as PNG survive the album round trip exactly, so later pixel checks can
     * use assertEquals rather than a tolerance.
     */
    private static final int RED = Color.rgb(200, 40, 40), GREEN = Color.rgb(40, 160, 40),
            BLUE = Color.rgb(40, 40, 200);

    /**
     * Both fields are set by openEditor. original is the bitmap that was compressed into the
     * album, and assertFunctionBar compares against it.
     */
    private PicEditActivity editor;
    private Bitmap original;

    @Test
    public void pictureShowsFitToTheScreenAndTheGeometricPanelsChangeItsShape() throws Exception {
        openEditor(R.id.tvCrop);
        // The shown rect must fill the view along one axis, be centred on both axes, and keep the
        // 4:3 ratio, which is fit-centre scaling.
        RectF shown = editor.mImgView.getBitmapRect();
        View area = editor.mImgView;
        assertTrue("fit: " + shown, Math.abs(shown.width() - area.getWidth()) < 1
                || Math.abs(shown.height() - area.getHeight()) < 1);
        assertEquals(area.getWidth() / 2f, shown.centerX(), 1);
        assertEquals(area.getHeight() / 2f, shown.centerY(), 1);
        assertEquals(W / (float) H, shown.width() / shown.height(), 0.01f);
        // The picture loaded through the album equals the one written, pixel for pixel.
        assertTrue(sameImage(original, editor.getMainBit()));

        // crop to 3:4 keeps the middle of the picture at that ratio
        CropFragment crop = open(editor.mDataBinding.tvCrop, CropFragment.class);
        // While the crop panel is open the crop frame shows, and it hides again after apply.
        assertEquals(View.VISIBLE, editor.mCropView.getVisibility());
        // Item 3 of the crop list is expected to be 3:4. A 400 x 300 picture cut to 3:4 at full
        // height is 225 x 300, centred on the original x = 200.
        clickItem(crop.getView().findViewById(R.id.rvCrop), 3);
        applyAndWait(crop);
        Bitmap cut = editor.getMainBit();
        assertEquals(0.75f, cut.getWidth() / (float) cut.getHeight(), 0.02f);
        assertEquals(H, cut.getHeight(), 2);
        // Columns 10 to either side of the cut's middle map to about x = 190 and x = 210 of the
        // original, straddling the red and green boundary at 200.
        assertEquals(RED, cut.getPixel(cut.getWidth() / 2 - 10, 10));
        assertEquals(GREEN, cut.getPixel(cut.getWidth() / 2 + 10, 10));
        assertEquals(View.GONE, editor.mCropView.getVisibility());

        // rotate clockwise: width and height swap, the top-left red goes to the top right
        Bitmap before = editor.getMainBit();
        // The post-crop bitmap is the reference size for the rotate and flip checks that follow.
        RotateFragment rotate = open(editor.mDataBinding.tvRotate, RotateFragment.class);
        click(rotate, R.id.llRotateRight);
        // While a rotation is pending, a separate rotate view shows and the main image view hides.
        assertEquals(View.VISIBLE, editor.mRotateImageView.getVisibility());
        assertEquals(View.GONE, editor.mImgView.getVisibility());
        applyAndWait(rotate);
        Bitmap turned = editor.getMainBit();
        assertEquals(before.getHeight(), turned.getWidth());
        assertEquals(before.getWidth(), turned.getHeight());
        // After a clockwise turn, the top-left red lands at the top right and the top-right green
        // at the bottom right.
        assertEquals(RED, turned.getPixel(turned.getWidth() - 5, 5));
        assertEquals(GREEN, turned.getPixel(turned.getWidth() - 5, turned.getHeight() - 5));

        // and back counter-clockwise
        open(editor.mDataBinding.tvRotate, RotateFragment.class);
        // Turning counter-clockwise from the turned picture restores the cropped size and layout:
        // red at the top left, green at the top right.
        click(rotate, R.id.llRotateLeft);
        applyAndWait(rotate);
        Bitmap back = editor.getMainBit();
        assertEquals(before.getWidth(), back.getWidth());
        assertEquals(before.getHeight(), back.getHeight());
        assertEquals(RED, back.getPixel(5, 5));
        assertEquals(GREEN, back.getPixel(back.getWidth() - 5, 5));

        // horizontal flip mirrors left and right, vertical flip top and bottom
        open(editor.mDataBinding.tvRotate, RotateFragment.class);
        // A horizontal flip swaps the left and right halves, so green moves to the top left and
        // red to the top right.
        click(rotate, R.id.llFlipHorizontal);
        applyAndWait(rotate);
        Bitmap mirrored = editor.getMainBit();
        assertEquals(before.getWidth(), mirrored.getWidth());
        assertEquals(GREEN, mirrored.getPixel(5, 5));
        assertEquals(RED, mirrored.getPixel(mirrored.getWidth() - 5, 5));
        open(editor.mDataBinding.tvRotate, RotateFragment.class);
        // After the vertical flip, green moves to the bottom left. y = H - 5 is still inside the
        // picture because the crop kept the full 300-row height.
        click(rotate, R.id.llFlipVertical);
        applyAndWait(rotate);
        assertEquals(GREEN, editor.getMainBit().getPixel(5, H - 5));
    }

    @Test
    public void pixelPanelsChangeThePictureAsTheirNamesSay() throws Exception {
        openEditor(R.id.tvEditFilter);

        // beauty: smoothing flattens the grey stripes, whitening lifts the colours
        BeautyFragment beauty = open(editor.mDataBinding.tvBeauty, BeautyFragment.class);
        // Beauty results are computed after the bar is released, which release waits for.
        release(beauty, R.id.sbSmooth, 100);
        // Read before smoothing: x = 300 and x = 301 are neighbouring stripes of grey 100 and 140,
        // a red difference of 40.
        int[] stripe = {editor.getMainBit().getPixel(300, 250), editor.getMainBit().getPixel(301, 250)};
        Bitmap smooth = shown();
        // Smoothing must at least halve the stripe difference (from 40 to under 20 here), while
        // the flat red quarter stays exact.
        assertTrue("smoothed", Math.abs(Color.red(smooth.getPixel(300, 250)) - Color.red(smooth.getPixel(301, 250)))
                < Math.abs(Color.red(stripe[0]) - Color.red(stripe[1])) / 2);
        assertEquals(RED, smooth.getPixel(50, 50));
        // Smoothing goes back to 0 first so that the next check sees whitening alone.
        release(beauty, R.id.sbSmooth, 0);
        release(beauty, R.id.sbWhiten, 100);
        Bitmap white = shown();
        assertTrue(Color.red(white.getPixel(50, 50)) > Color.red(RED));
        assertTrue(Color.green(white.getPixel(50, 50)) > Color.green(RED));
        applyAndWait(beauty);
        // Apply must keep exactly what the whitened preview showed.
        assertTrue(sameImage(white, editor.getMainBit()));

        // filter n is PhotoProcessing's filter n
        Bitmap base = editor.getMainBit();
        // Every filter is checked against the same beautified base, so the expected and shown
        // images start from identical input.
        FilterFragment filter = open(editor.mDataBinding.tvFilter, FilterFragment.class);
        RecyclerView filters = filter.getView().findViewById(R.id.rvPictureFilter);
        assertEquals(12, filters.getAdapter().getItemCount());
        // Each click puts a new bitmap on show; the wait is for that new object, and its pixels
        // must equal PhotoProcessing.applyFilter for the same index run on a copy of base.
        for (int n : new int[]{2, 5}) {
            Bitmap was = shown();
            clickItem(filters, n);
            waitFor(() -> shown() != was);
            assertTrue("filter " + n, sameImage(PhotoProcessing.applyFilter(base.copy(Bitmap.Config.ARGB_8888,
                    true), n), shown()));
        }
        Bitmap negative = shown();
        applyAndWait(filter);
        // assertSame shows that apply keeps the previewed bitmap object itself.
        assertSame(negative, editor.getMainBit());

        // colour tune: brightness up, saturation down to grey, contrast up
        Bitmap before = editor.getMainBit();
        // The channels at (50, 250) are the input for the brightness and contrast formulas below.
        int p = before.getPixel(50, 250);
        ColorTuneFragment tune = open(editor.mDataBinding.tvColorTune, ColorTuneFragment.class);
        SeekBar brightness = tune.getView().findViewById(R.id.sbBrightness);
        // Three quarters of the bar scales each channel by 1.5: a red of 100 reads 150, while 200
        // clips to 255. The bar's middle must leave the picture unchanged, since the contrast
        // check below uses p again.
        brightness.setProgress(brightness.getMax() * 3 / 4);
        assertEquals(Math.min(255, Color.red(p) * 1.5), Color.red(shown().getPixel(50, 250)), 3);
        assertEquals(Math.min(255, Color.blue(p) * 1.5), Color.blue(shown().getPixel(50, 250)), 3);
        brightness.setProgress(brightness.getMax() / 2);
        click(tune, R.id.tvSaturation);
        SeekBar saturation = tune.getView().findViewById(R.id.sbSaturation);
        // Saturation 0 turns the sample grey, with the three channels agreeing within 1.
        saturation.setProgress(0);
        int grey = shown().getPixel(50, 250);
        assertEquals(Color.red(grey), Color.green(grey), 1);
        assertEquals(Color.green(grey), Color.blue(grey), 1);
        saturation.setProgress(saturation.getMax() / 2);
        click(tune, R.id.tvContrast);
        SeekBar contrast = tune.getView().findViewById(R.id.sbContrast);
        // Contrast at three quarters stretches each channel around 128 by 1.5: a channel of 80
        // becomes 56, and one of 200 becomes 236.
        contrast.setProgress(contrast.getMax() * 3 / 4);
        int spread = shown().getPixel(50, 250);
        assertEquals(Math.max(0, Math.min(255, 128 + (Color.red(p) - 128) * 1.5)), Color.red(spread), 3);
        assertEquals(Math.max(0, Math.min(255, 128 + (Color.blue(p) - 128) * 1.5)), Color.blue(spread), 3);
        Bitmap tuned = shown();
        applyAndWait(tune);
        assertSame(tuned, editor.getMainBit());
    }

    @Test
    public void paintedPanelsDrawIntoThePicture() throws Exception {
        openEditor(R.id.tvMosaic);

        // mosaic: a stroke across the middle of the red quarter changes it there, not elsewhere
        MosaicFragment mosaic = open(editor.mDataBinding.tvMosaic, MosaicFragment.class);
        // The paint view's source bitmap is not ready straight after the panel opens, so the drag
        // waits for it.
        waitFor(() -> editor.mMosaicPaintView.sourceBitmap != null);
        assertEquals(View.VISIBLE, editor.mMosaicPaintView.getVisibility());
        RectF rect = editor.mImgView.getBitmapRect();
        // Screen coordinates taken from the shown rect: a quarter of the way down, from one eighth
        // to three eighths across. That is picture row 75 from x = 50 to x = 150, through the
        // middle of the red quarter.
        float y = rect.top + rect.height() / 4, x0 = rect.left + rect.width() / 8, x1 = rect.left + rect.width() * 3 / 8;
        drag(editor.mMosaicPaintView, x0, y, x1, y);
        applyAndWait(mosaic);
        Bitmap painted = editor.getMainBit();
        // The stroke's midpoint (100, 75) must change, while (5, 145) at the foot of the red
        // quarter and the green quarter stay exact.
        assertNotEquals(RED, painted.getPixel(W / 4, H / 4));
        assertEquals(RED, painted.getPixel(5, H / 2 - 5));
        assertEquals(GREEN, painted.getPixel(W * 3 / 4, H / 4));

        // sticker: its pixels sit in the middle of the picture
        StickerFragment sticker = open(editor.mDataBinding.tvBackGroupSticker, StickerFragment.class);
        assertEquals(View.VISIBLE, editor.mStickerView.getVisibility());
        // Item 0 of the sticker list is expected to be the first file listed under stickers/type1,
        // decoded here to learn its centre colour.
        clickItem(sticker.getView().findViewById(R.id.rvSticker), 0);
        assertEquals(1, editor.mStickerView.getStickers().size());
        Bitmap art;
        try (InputStream in = editor.getAssets().open("stickers/type1/" + editor.getAssets().list("stickers/type1")[0])) {
            art = BitmapFactory.decodeStream(in);
        }
        applyAndWait(sticker);
        // After apply, the sticker's centre lies at the picture's centre and the sticker view is
        // empty again; each channel may differ by up to 8.
        assertColor(art.getPixel(art.getWidth() / 2, art.getHeight() / 2), editor.getMainBit().getPixel(W / 2, H / 2));
        assertEquals(0, editor.mStickerView.getStickers().size());

        // text: the typed words in the picked colour (#E12D2D, the third) land on the picture
        Bitmap beforeText = editor.getMainBit();
        AddTextFragment text = open(editor.mDataBinding.tvAddText, AddTextFragment.class);
        assertEquals(View.VISIBLE, editor.mTextStickerView.getVisibility());
        ((EditText) text.getView().findViewById(R.id.etText)).setText("HELLO");
        // Colour item 2 is expected to be #E12D2D. Counting exact matches before and after shows
        // that every such pixel comes from the text.
        clickItem(text.getView().findViewById(R.id.rvTextColor), 2);
        applyAndWait(text);
        int picked = Color.parseColor("#E12D2D");
        assertTrue("text pixels", count(editor.getMainBit(), picked) > 50);
        assertEquals(0, count(beforeText, picked));

        // repair: on shows the service's answer, off the original; apply keeps what shows
        Bitmap beforeRepair = editor.getMainBit();
        // The repair button toggles. On shows VisionAiApi.repair of the current picture; off puts
        // back the very same bitmap object.
        RepairFragment repair = open(editor.mDataBinding.tvRemoveBg, RepairFragment.class);
        click(repair, R.id.llRepair);
        waitFor(() -> shown() != beforeRepair);
        assertTrue(sameImage(VisionAiApi.repair(beforeRepair), shown()));
        assertFalse(sameImage(beforeRepair, shown()));
        click(repair, R.id.llRepair);
        // Off restores the original object itself, not a copy.
        assertSame(beforeRepair, shown());
        click(repair, R.id.llRepair);
        waitFor(() -> shown() != beforeRepair);
        // Turned on again, the repaired bitmap is what apply must keep as the main picture.
        Bitmap repaired = shown();
        applyAndWait(repair);
        assertSame(repaired, editor.getMainBit());
    }

    @Test
    public void cancelAndBackLeaveThePictureAndReturnToTheFunctionBar() throws Exception {
        openEditor(R.id.tvRotate);
        // Every cancel and back below is checked against this same object.
        Bitmap main = editor.getMainBit();

        BeautyFragment beauty = open(editor.mDataBinding.tvBeauty, BeautyFragment.class);
        release(beauty, R.id.sbWhiten, 80);
        cancel(beauty, main);
        FilterFragment filter = open(editor.mDataBinding.tvFilter, FilterFragment.class);
        // Filter 5 replaces the shown bitmap before cancel, so the cancel has something to undo.
        clickItem(filter.getView().findViewById(R.id.rvPictureFilter), 5);
        waitFor(() -> shown() != main);
        cancel(filter, main);
        CropFragment crop = open(editor.mDataBinding.tvCrop, CropFragment.class);
        clickItem(crop.getView().findViewById(R.id.rvCrop), 1);
        cancel(crop, main);
        RotateFragment rotate = open(editor.mDataBinding.tvRotate, RotateFragment.class);
        click(rotate, R.id.llRotateRight);
        cancel(rotate, main);
        MosaicFragment mosaic = open(editor.mDataBinding.tvMosaic, MosaicFragment.class);
        waitFor(() -> editor.mMosaicPaintView.sourceBitmap != null);
        RecyclerView patterns = mosaic.getView().findViewById(R.id.rvMosaic);
        clickItem(patterns, 2);
        drag(editor.mMosaicPaintView, 50, 50, 150, 150);
        // Back from the mosaic panel, after picking pattern 2 and drawing, leaves the picture
        // unchanged and hides the paint view.
        editor.onBackPressed();
        idle();
        assertFunctionBar(main);
        assertEquals(View.GONE, editor.mMosaicPaintView.getVisibility());
        // shown again, the first pattern is the only one marked
        open(editor.mDataBinding.tvMosaic, MosaicFragment.class);
        // The panel's list is reused after reopening, so its selection must have been reset to
        // item 0.
        MosaicAdapter patternList = (MosaicAdapter) patterns.getAdapter();
        assertTrue(patternList.getItem(0).isSelect());
        assertFalse(patternList.getItem(2).isSelect());
        editor.onBackPressed();
        idle();
        StickerFragment sticker = open(editor.mDataBinding.tvBackGroupSticker, StickerFragment.class);
        clickItem(sticker.getView().findViewById(R.id.rvSticker), 0);
        cancel(sticker, main);
        AddTextFragment text = open(editor.mDataBinding.tvAddText, AddTextFragment.class);
        ((EditText) text.getView().findViewById(R.id.etText)).setText("HELLO");
        cancel(text, main);
        RepairFragment repair = open(editor.mDataBinding.tvRemoveBg, RepairFragment.class);
        click(repair, R.id.llRepair);
        waitFor(() -> shown() != main);
        cancel(repair, main);
        // shown again, the panel starts from "off": one click repairs
        open(editor.mDataBinding.tvRemoveBg, RepairFragment.class);
        // A single click repairs again, so the toggle does not remember the "on" state from before
        // the cancel.
        click(repair, R.id.llRepair);
        waitFor(() -> shown() != main);
        cancel(repair, main);

        // shown again, apply with nothing picked keeps the picture, not the cancelled edit
        click(open(editor.mDataBinding.tvBeauty, BeautyFragment.class), R.id.ivApply);
        // The function bar returns with the main picture unchanged.
        assertFunctionBar(main);
        click(open(editor.mDataBinding.tvFilter, FilterFragment.class), R.id.ivApply);
        assertFunctionBar(main);

        // back while tuning the colours leaves the panel, not the editor
        ColorTuneFragment tune = open(editor.mDataBinding.tvColorTune, ColorTuneFragment.class);
        SeekBar brightness = tune.getView().findViewById(R.id.sbBrightness);
        // Full brightness changes the preview, so returning to the unchanged main bitmap proves
        // the back below discarded it.
        brightness.setProgress(brightness.getMax());
        assertNotEquals(main.getPixel(50, 50), shown().getPixel(50, 50));
        // The back button with a panel open closes only the panel; a second back with the function
        // bar showing finishes the editor.
        editor.mDataBinding.ivBack.performClick();
        idle();
        assertFalse(editor.isFinishing());
        assertFunctionBar(main);
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWritesThePictureToTheAlbumAsPngAndReturnsHome() throws Exception {
        openEditor(R.id.tvBackGroupSticker);
        RotateFragment rotate = open(editor.mDataBinding.tvRotate, RotateFragment.class);
        click(rotate, R.id.llRotateRight);
        applyAndWait(rotate);
        Bitmap edited = editor.getMainBit();
        List<String> before = albumPaths();

        editor.mDataBinding.ivSave.performClick();
        // Save ends by starting Home, which the wait watches; the toast has been shown by then.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(editor.getString(R.string.ast_ruler_saved), latestToast());

        // Exactly one new album file, a PNG, whose pixels equal the rotated main bitmap.
        List<String> added = albumPaths();
        added.removeAll(before);
        assertEquals(added.toString(), 1, added.size());
        assertTrue(added.get(0), added.get(0).toLowerCase(Locale.ROOT).endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(added.get(0));
        assertTrue(sameImage(edited, saved));
    }

    // ---- helpers ----

    /** Puts the test picture in the album, then Home, Picture tab, the given edit button, the album, the picture. */
    private void openEditor(int editButton) throws Exception {
        AlbumStore.install();
        // Granted before the screens are built, so the album can list the picture and the editor
        // can save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picture is inserted through MediaStore as edit_me.png, so it is the only item the
        // album shows.
        original = testPicture();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "edit_me.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            original.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mDataBinding.tvHomePicture.performClick();
        idle();
        // The Picture tab's fragment is found by type; the edit button given by the caller lives
        // in its view.
        Fragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureFragment) tab = f;
        }
        tab.getView().findViewById(editButton).performClick();
        // This class's own start, which idles first so that work posted by the click has run
        // before the intent is read.
        MyAlbumActivity album = start(home, MyAlbumActivity.class);
        RecyclerView grid = album.mDataBinding.rvAlbumList;
        // The grid fills after its query; until then the adapter may be absent, so both are
        // checked.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The only picture is item 0; finishing the pick starts the editor.
        clickItem(grid, 0);
        album.mDataBinding.ivAlbumFinish.performClick();
        editor = start(album, PicEditActivity.class);
    }

    private static Bitmap testPicture() {
        // Quarters of 200 x 150: red at the top left, green at the top right, blue at the bottom
        // left. The bottom right is one-pixel columns of grey 100 at even x and 140 at odd x.
        Bitmap bmp = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setColor(RED);
        c.drawRect(0, 0, W / 2, H / 2, paint);
        paint.setColor(GREEN);
        c.drawRect(W / 2, 0, W, H / 2, paint);
        paint.setColor(BLUE);
        c.drawRect(0, H / 2, W / 2, H, paint);
        for (int x = W / 2; x < W; x++) {
            int v = x % 2 == 0 ? 100 : 140;
            paint.setColor(Color.rgb(v, v, v));
            c.drawRect(x, H / 2, x + 1, H, paint);
        }
        return bmp;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Activity from, Class<T> expected) {
        // Idling first lets a click that starts the screen through a posted step finish doing so.
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // visible() attaches and lays out the window, so views such as mImgView have the size the
        // fit check measures.
        T screen = Robolectric.buildActivity(expected, next).setup().visible().get();
        idle();
        return screen;
    }

    /** Clicks a function button: the function bar hides and the panel shows in fragment_container. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(View funcButton, Class<T> panel) {
        // Panels show in fragment_container while funcLayout hides and editLayout shows; the panel
        // found there must be of the expected class and visible.
        funcButton.performClick();
        idle();
        assertEquals(View.GONE, editor.mDataBinding.funcLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.mDataBinding.editLayout.getVisibility());
        Fragment shown = editor.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), panel.isInstance(shown));
        assertTrue(shown.isVisible());
        return (T) shown;
    }

    private void click(Fragment panel, int id) {
        panel.getView().findViewById(id).performClick();
        idle();
    }

    /** Apply, then wait until the panel's work is done and the function bar is back. */
    private void applyAndWait(Fragment panel) {
        // References are compared, so apply must leave a new main bitmap object, and mImgView must
        // show that exact object afterwards.
        Bitmap was = editor.getMainBit();
        click(panel, R.id.ivApply);
        waitFor(() -> editor.mDataBinding.funcLayout.getVisibility() == View.VISIBLE);
        assertNotEquals("apply changed nothing", was, editor.getMainBit());
        assertSame(editor.getMainBit(), shown());
    }

    /** Cancel: the picture is the one it was and the function bar is back. */
    private void cancel(Fragment panel, Bitmap main) {
        // Cancel must put back the earlier main bitmap object, not an equal copy.
        click(panel, R.id.ivCancel);
        assertFunctionBar(main);
    }

    private void assertFunctionBar(Bitmap main) {
        // Comparing main with original means this helper fits only while the main picture is still
        // unedited. mode must also be back at 0.
        assertEquals(View.VISIBLE, editor.mDataBinding.funcLayout.getVisibility());
        assertSame(main, editor.getMainBit());
        assertSame(main, shown());
        assertEquals(View.VISIBLE, editor.mImgView.getVisibility());
        assertTrue(sameImage(original, main));
        assertEquals(0, editor.mode);
    }

    /** Sets a beauty bar and lets go of it; waits for the background result. */
    private void release(BeautyFragment beauty, int barId, int progress) {
        // setProgress alone does not call onStopTrackingTouch, so the listener is called through
        // the shadow. The wait is then for a new shown bitmap.
        SeekBar bar = beauty.getView().findViewById(barId);
        Bitmap was = shown();
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitFor(() -> shown() != was);
    }

    private static void clickItem(RecyclerView list, int position) {
        // Scrolling and idling first make sure a holder exists for the position.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position, holder);
        holder.itemView.performClick();
        idle();
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // One down, ten moves at 10 ms steps along a straight line, then an up at 120 ms, all
        // sharing the down time t. From (50, 50) to (150, 150), each move steps 10 px along both
        // axes.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    private Bitmap shown() {
        // Reads the bitmap that mImgView currently shows; the identity checks depend on this being
        // the same object the editor set.
        return ((BitmapDrawable) editor.mImgView.getDrawable()).getBitmap();
    }

    private static boolean sameImage(Bitmap a, Bitmap b) {
        // Dimensions, then pixels via sameAs.
        return a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight() && a.sameAs(b);
    }

    private static int count(Bitmap bmp, int color) {
        // Counts exact ARGB matches, alpha included, so blended edge pixels of text in other
        // shades are not counted.
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        int n = 0;
        for (int p : px) {
            if (p == color) n++;
        }
        return n;
    }

    private static void assertColor(int expected, int actual) {
        // Each colour channel may differ by up to 8; alpha is not compared.
        assertEquals(Color.red(expected), Color.red(actual), 8);
        assertEquals(Color.green(expected), Color.green(actual), 8);
        assertEquals(Color.blue(expected), Color.blue(actual), 8);
    }
}
