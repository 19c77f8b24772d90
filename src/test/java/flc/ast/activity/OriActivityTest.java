/*
 * Drives the long-picture screen from start to finish. stitch puts two pictures in MediaStore,
 * opens the album from a Home entry, picks them in a fixed order, starts OriActivity and waits
 * until its background join publishes a bitmap. Each test checks that bitmap's size against the
 * worked SIDE_ and STACK_ constants and samples pixels to show that B was turned upright. The
 * tests then cover saving, the layout toggle, or a picture that cannot be read. setUp resets the
 * shared statics and the double-tap guard so each test's clicks go through.
 */
package flc.ast.activity;

import static flc.ast.activity.JigsawRun.albumPaths;
import static flc.ast.activity.TextJobs.latestToast;
import static flc.ast.activity.JigsawRun.newPicture;
import static flc.ast.activity.JigsawRun.openAlbum;
import static flc.ast.activity.JigsawRun.pick;
import static flc.ast.activity.JigsawRun.putPicture;
import static flc.ast.activity.JigsawRun.start;
import static flc.ast.activity.TextJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;

/**
 * J11: long-picture stitching from Home. The pictures: A, a 2048 x 1200 red PNG (over the 1024 cap both ways), and
 * B, a JPEG that is 300 x 400 and blue only when turned upright by its EXIF orientation (stored 400 x 300).
 * Both carry a black band along their upright top.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OriActivityTest {
    // side by side: A to height 1024 (2048 * 1024 / 1200 = 1747 wide), B to the same height (1024 * 300 / 400 = 768)
    private static final int SIDE_W = 1747 + 768;
    /**
     * The shared height is the 1024 cap, and widths are truncated: 2048 * 1024 / 1200 = 1747.33
     * gives 1747, and 1024 * 300 / 400 gives exactly 768.
     */
    private static final int SIDE_H = 1024;
    // stacked: A to width 1024 (1024 * 1200 / 2048 = 600 high), B to the same width (1024 * 400 / 300 = 1365)
    private static final int STACK_W = 1024;
    /**
     * 1024 * 400 / 300 = 1365.33 is truncated to 1365, so the stacked join is 600 + 1365 = 1965
     * rows.
     */
    private static final int STACK_H = 600 + 1365;

    @Before
    public void setUp() throws Exception {
        JigsawRun.freshStart();
    }

    /**
     * a is picked before b, so A comes first in the join (left, or top); the pixel checks at x =
     * 1747 + 384 rely on that order. Without the wait on getOriBitmap the assertions would run
     * before the background join has finished.
     */
    private static OriActivity stitch(int entryId) throws Exception {
        String a = putPicture("a.png", 2048, 1200, Color.RED, false);
        // B is asked for as 300 x 400 upright but stored 400 x 300 with EXIF rotate 90, so the
        // join reaches the expected sizes only if the screen honours the orientation.
        String b = putPicture("b.jpg", 300, 400, Color.BLUE, true);
        MyAlbumActivity album = openAlbum(entryId);
        pick(album, a, b);
        album.mDataBinding.ivAlbumFinish.performClick();
        OriActivity ori = (OriActivity) start(album, OriActivity.class);
        waitFor(() -> OriActivity.getOriBitmap(ori) != null);
        return ori;
    }

    private static void assertSize(int w, int h, Bitmap bmp) {
        // One combined "w x h" string reports both dimensions in a failure message instead of
        // stopping at the first that differs.
        assertEquals(w + " x " + h, bmp.getWidth() + " x " + bmp.getHeight());
    }

    /** Colours within a JPEG's loss of each other. */
    private static void assertNear(int expected, int actual) {
        // Sum of the per-channel distances. The limit of 60 allows for JPEG loss in B: for
        // example, a blue decoded as 0,0,235 scores 20.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), d < 60);
    }

    /** The toggle: waits for the join that it starts (a new bitmap). */
    private static void toggle(OriActivity ori) {
        // The wait compares references, so the toggle must produce a new Bitmap object; a join
        // drawn into the old bitmap would never end the wait.
        Bitmap old = OriActivity.getOriBitmap(ori);
        ori.mDataBinding.ivOriType.performClick();
        waitFor(() -> OriActivity.getOriBitmap(ori) != old);
    }

    @Test
    public void sideBySideJoinsUprightPicturesAndSavesThenReturnsHome() throws Exception {
        OriActivity ori = stitch(R.id.tvStitchHorizontal);
        // The side-by-side entry opens with the ori_btn label, while the stacked entry opens with
        // pin_btn, so the label follows the current layout.
        assertEquals(ori.getString(R.string.ori_btn), ori.mDataBinding.tvOriType.getText().toString());
        Bitmap joined = OriActivity.getOriBitmap(ori);
        assertSize(SIDE_W, SIDE_H, joined);
        // B stands upright: its band is on top, its blue below
        assertNear(Color.BLACK, joined.getPixel(1747 + 384, 100));
        // x = 1747 + 384 is the middle column of B (768 / 2). y = 100 falls inside its band, whose
        // upright height is a quarter of 1024 = 256 rows, and y = 900 lies below the band.
        assertNear(Color.BLUE, joined.getPixel(1747 + 384, 900));
        // x = 900 is inside A's 1747 columns and below its 256-row band, so the pixel must be red.
        assertNear(Color.RED, joined.getPixel(900, 900));

        // The album list taken now lets newPicture single out the one file the save adds.
        List<String> before = albumPaths();
        ori.mDataBinding.ivOriSave.performClick();
        // The saved toast marks the end of writing; only after it does the new file have the
        // joined size.
        waitFor(() -> ori.getString(R.string.ast_ruler_saved).equals(latestToast()));
        assertSize(SIDE_W, SIDE_H, newPicture(before));
        // Saving also leaves for Home; start fails if no Home intent is pending.
        start(ori, HomeActivity.class);
    }

    @Test
    public void stackedJoinsPicturesAndTheToggleSwitchesToSideBySide() throws Exception {
        OriActivity ori = stitch(R.id.tvStitchVertical);
        assertEquals(ori.getString(R.string.pin_btn), ori.mDataBinding.tvOriType.getText().toString());
        assertSize(STACK_W, STACK_H, OriActivity.getOriBitmap(ori));

        // Each toggle rebuilds the join from the same two pictures, so the size flips from the
        // stacked constants to the side-by-side ones and back, and the label flips with it.
        toggle(ori);
        assertEquals(ori.getString(R.string.ori_btn), ori.mDataBinding.tvOriType.getText().toString());
        assertSize(SIDE_W, SIDE_H, OriActivity.getOriBitmap(ori));

        toggle(ori);
        assertEquals(ori.getString(R.string.pin_btn), ori.mDataBinding.tvOriType.getText().toString());
        assertSize(STACK_W, STACK_H, OriActivity.getOriBitmap(ori));
    }

    @Test
    public void pictureThatCannotBeReadClosesTheDialogAndNothingIsSaved() throws Exception {
        // Both files are first written as real PNGs so that MediaStore lists them. The broken one
        // is then overwritten with text, so decoding it fails when the screen loads it.
        String broken = putPicture("broken.png", 200, 100, Color.RED, false);
        String b = putPicture("b.png", 200, 100, Color.BLUE, false);
        Files.write(Paths.get(broken), "not a picture".getBytes());
        MyAlbumActivity album = openAlbum(R.id.tvStitchHorizontal);
        pick(album, broken, b);
        album.mDataBinding.ivAlbumFinish.performClick();
        OriActivity ori = (OriActivity) start(album, OriActivity.class);
        // The progress dialog closing is the only sign that the failed load has ended; the bitmap
        // stays null.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(OriActivity.getOriBitmap(ori));

        List<String> before = albumPaths();
        // With no bitmap, save still shows its dialog briefly, but no file is added, no saved
        // toast appears and no screen is started.
        ori.mDataBinding.ivOriSave.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, albumPaths());
        assertNotEquals(ori.getString(R.string.ast_ruler_saved), latestToast());
        assertNull(shadowOf(ori).getNextStartedActivity());
    }
}
