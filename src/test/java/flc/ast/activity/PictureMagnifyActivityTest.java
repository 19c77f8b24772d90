/*
 * Drives the app from Home through the Text tab's album magnify button, picks a generated picture
 * and checks the magnifier screen with Robolectric's native graphics, so pixels are really drawn.
 * Setup puts one picture (white, two printed words, a red block) into a fake media store, then
 * chains activity starts through the TextJobs helpers. The tests read pixels from the bitmap the
 * ImageView shows, or its image matrix, after clicking tabs, filters or seek bars. pickFilter
 * waits until the shown Bitmap object changes before tests read from it.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.fragment.TextFragment;

/** J6: Home, Text tab, album (type 1), pick a picture, then the magnifier's filter, brightness, zoom and OCR. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureMagnifyActivityTest {

    /** The album's picture: white with two printed words and a red block at the top left. */
    private static final int RED = Color.rgb(220, 40, 40);
    /**
     * (8,8) lies inside the 20x20 red block drawn in setup; (590,890) must stay clear of both the
     * block and the words, since it is asserted to be white.
     */
    private static final int RED_X = 8, RED_Y = 8, WHITE_X = 590, WHITE_Y = 890;

    /**
     * Set at the end of setup, once the album's finish button has started it.
     */
    private PictureMagnifyActivity screen;

    @Before
    public void openMagnifierFromHome() throws Exception {
        // Granted before anything opens the album, so its image query is allowed to run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        TextJobs.installMediaStore();
        Bitmap picture = TextJobs.printedWords("HELLO", "WORLD");
        Paint red = new Paint();
        red.setColor(RED);
        new Canvas(picture).drawRect(0, 0, 20, 20, red); // small: a bigger block hides the words from tesseract
        TextJobs.putInAlbum(picture);

        // The one-slot array lets openTextTab hand back the HomeActivity it started while it
        // returns the fragment.
        HomeActivity[] home = new HomeActivity[1];
        TextFragment tab = TextJobs.openTextTab(home);
        MyAlbumActivity album = TextJobs.clickAndStart(home[0], tab.getView().findViewById(R.id.ivAlbumMagnify),
                MyAlbumActivity.class);
        RecyclerView list = album.mDataBinding.rvAlbumList;
        // The album list fills asynchronously, so the test waits for a row before clicking the
        // first one, which holds the only picture put in the album.
        TextJobs.waitFor("album items", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        screen = TextJobs.clickAndStart(album, album.mDataBinding.ivAlbumFinish, PictureMagnifyActivity.class);
    }

    @Test
    public void pickedPictureShowsAndEachTabShowsOnlyItsPanel() {
        // Before any filter is applied, the shown pixels equal the source picture's.
        assertEquals(RED, shownPixel(RED_X, RED_Y));
        assertEquals(Color.WHITE, shownPixel(WHITE_X, WHITE_Y));

        View[] tabs = {screen.mDataBinding.tvFilter, screen.mDataBinding.tvLight, screen.mDataBinding.tvMagnify};
        View[] panels = {screen.mDataBinding.llFilter, screen.mDataBinding.llLight, screen.mDataBinding.llMagnify};
        for (int t = 0; t < tabs.length; t++) {
            tabs[t].performClick();
            for (int p = 0; p < panels.length; p++) {
                // After each tab click, only that tab's panel is VISIBLE and the other two are
                // GONE.
                assertEquals("tab " + t + " panel " + p, p == t ? View.VISIBLE : View.GONE,
                        panels[p].getVisibility());
            }
        }
    }

    @Test
    public void filterChangesPixelsAndFilterZeroGivesTheOriginal() {
        assertEquals(12, screen.mDataBinding.rvFilter.getAdapter().getItemCount());

        pickFilter(2);
        int grey = shownPixel(RED_X, RED_Y);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        // Filter 2 gives luminance grey with weights 0.299/0.587/0.114: (65780 + 23480 + 4560) /
        // 1000 = 93, with a tolerance of 2 for rounding.
        assertEquals((220 * 299 + 40 * 587 + 40 * 114) / 1000, Color.red(grey), 2);

        pickFilter(5);
        // Filter 5 inverts each channel, so red (220,40,40) becomes (35,215,215) and white becomes
        // black.
        assertEquals(Color.rgb(255 - 220, 255 - 40, 255 - 40), shownPixel(RED_X, RED_Y));
        assertEquals(Color.BLACK, shownPixel(WHITE_X, WHITE_Y));

        pickFilter(0);
        // Filter 0 brings back the exact source pixel.
        assertEquals(RED, shownPixel(RED_X, RED_Y));
    }

    @Test
    public void brightnessBarReappliesTheFilterBrighterOrDarker() {
        pickFilter(2);
        int grey = Color.red(shownPixel(RED_X, RED_Y));

        screen.mDataBinding.tvLight.performClick();
        // Three quarters of the bar should scale the grey by 1.5, e.g. 93 to about 140, and one
        // quarter by 0.5, about 47. Red equal to blue shows the grey filter is still applied.
        screen.mDataBinding.sbLight.setProgress(screen.mDataBinding.sbLight.getMax() * 3 / 4);
        int bright = shownPixel(RED_X, RED_Y);
        assertEquals(Color.red(bright), Color.blue(bright));
        assertEquals(grey * 1.5, Color.red(bright), 3);

        screen.mDataBinding.sbLight.setProgress(screen.mDataBinding.sbLight.getMax() / 4);
        int dark = shownPixel(RED_X, RED_Y);
        assertEquals(Color.red(dark), Color.blue(dark));
        assertEquals(grey * 0.5, Color.red(dark), 3);
    }

    @Test
    public void magnifyBarScalesTheImageFromOneToThreeTimes() {
        screen.mDataBinding.tvMagnify.performClick();
        int max = screen.mDataBinding.sbMagnify.getMax();
        // Scale is expected to be linear, 1 + 2 * progress / max: half the bar gives 2x, the full
        // bar 3x and zero 1x.
        screen.mDataBinding.sbMagnify.setProgress(max / 2);
        assertEquals(2f, scaleOf(screen.mDataBinding.ivImage.getImageMatrix()), 0.01f);
        screen.mDataBinding.sbMagnify.setProgress(max);
        assertEquals(3f, scaleOf(screen.mDataBinding.ivImage.getImageMatrix()), 0.01f);
        screen.mDataBinding.sbMagnify.setProgress(0);
        assertEquals(1f, scaleOf(screen.mDataBinding.ivImage.getImageMatrix()), 0.01f);
    }

    @Test
    public void ocrRecognisesThePrintedWordsAndOpensTheResult() {
        screen.mDataBinding.tvOcr.performClick();
        // Recognition finishes asynchronously, so the test waits until an activity start has been
        // queued.
        TextJobs.waitFor("OCR result", () -> shadowOf(screen).peekNextStartedActivity() != null);
        RecResultActivity result = TextJobs.startNext(screen, RecResultActivity.class);
        // The recognised lines are expected joined by a newline.
        assertEquals("HELLO\nWORLD", result.mDataBinding.tvResult.getText().toString());
    }

    @Test
    public void ocrOfAPictureWithoutTextToastsAndClosesTheDialog() throws Exception {
        // Overwrites the picture file with a blank 600x400 ARGB_8888 bitmap, all pixels zero, so
        // OCR finds no text.
        try (FileOutputStream out = new FileOutputStream(PictureMagnifyActivity.sImgPath)) {
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowToast.reset();
        screen.mDataBinding.tvOcr.performClick();
        TextJobs.waitFor("failure toast", () -> ShadowToast.shownToastCount() > 0);
        // On failure the dialog must be dismissed and no result screen started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Opens the filter panel, checks the item's label against the resource array and clicks it. It
     * then waits for a new shown bitmap and checks that the item's selection mark is visible.
     */
    private void pickFilter(int index) {
        screen.mDataBinding.tvFilter.performClick();
        TextJobs.idle();
        RecyclerView rv = screen.mDataBinding.rvFilter;
        rv.scrollToPosition(index);
        TextJobs.idle();
        // Without the scroll and idle the holder might not be bound yet, and
        // findViewHolderForAdapterPosition would return null.
        View item = rv.findViewHolderForAdapterPosition(index).itemView;
        String[] names = screen.getResources().getStringArray(R.array.photo_process_list);
        assertEquals(names[index], ((TextView) item.findViewById(R.id.mTvTextFilter)).getText().toString());
        Bitmap before = shownBitmap();
        item.performClick();
        // Compares references: a new Bitmap object means the filter result has been set.
        TextJobs.waitFor("filter " + index, () -> shownBitmap() != before);
        TextJobs.idle();
        View mark = rv.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.mViewTextFilter);
        assertEquals(View.VISIBLE, mark.getVisibility());
    }

    private static float scaleOf(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Requires a uniform scale, then returns the X factor.
        assertEquals(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y], 0.001f);
        return values[Matrix.MSCALE_X];
    }

    private Bitmap shownBitmap() {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) screen.mDataBinding.ivImage.getDrawable()).getBitmap();
    }

    private int shownPixel(int x, int y) {
        return shownBitmap().getPixel(x, y);
    }
}
