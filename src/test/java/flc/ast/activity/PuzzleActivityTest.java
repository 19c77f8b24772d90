/*
 * Drives the picture collage flow end to end under Robolectric with native graphics: test pictures
 * are put into the album, picked there, and loaded into the collage screen. Private helpers then
 * touch the collage view, pick layouts from its strip and save the result. Tests compare layouts
 * through string fingerprints built from each layout's class, theme and area bounds, because
 * layout objects are not compared directly. A saved picture is checked by sampling the centre
 * pixel of each area, so the three pictures need distinct solid colours.
 */
package flc.ast.activity;

import static flc.ast.activity.JigsawRun.albumPaths;
import static flc.ast.activity.TextJobs.idle;
import static flc.ast.activity.TextJobs.latestToast;
import static flc.ast.activity.JigsawRun.newPicture;
import static flc.ast.activity.JigsawRun.openAlbum;
import static flc.ast.activity.JigsawRun.pick;
import static flc.ast.activity.JigsawRun.putPicture;
import static flc.ast.activity.JigsawRun.start;
import static flc.ast.activity.TextJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.PuzzleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import flc.ast.R;
import flc.ast.adapter.PuzzleLayoutAdapter;
import flc.ast.adapter.SelPictureAdapter;

/** J10: the album's multi-pick and the collage, free and template, from Home to the saved PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test's putPicture calls and album positions start from
        // what JigsawRun.freshStart leaves.
        JigsawRun.freshStart();
    }

    /** Three pictures picked from Home's entry, loaded into the collage screen. */
    private static PuzzleActivity collageOfThree(int entryId) throws Exception {
        // The three pictures differ in size (landscape, portrait, square) and in colour, so
        // areaColours can later tell which picture landed in which area.
        putPicture("red.png", 300, 200, Color.RED, false);
        putPicture("green.png", 200, 300, Color.GREEN, false);
        putPicture("blue.png", 250, 250, Color.BLUE, false);
        MyAlbumActivity album = openAlbum(entryId);
        pick(album, 0, 1, 2);
        album.mDataBinding.ivAlbumFinish.performClick();
        PuzzleActivity puzzle = (PuzzleActivity) start(album, PuzzleActivity.class);
        PuzzleView view = puzzle.mDataBinding.puzzleView;
        // Pieces load off the main thread, so this waits until all three are in the view; if fewer
        // ever arrive, waitFor fails after 30 s.
        waitFor(() -> view.getPieces().size() == 3);
        return puzzle;
    }

    private static String describe(PuzzleLayout layout) {
        // The fingerprint is the simple class name, the theme and every area's bounds inside the
        // unit rectangle (0,0,1,1). Two layouts with the same class, theme and areas give equal
        // strings even when they are different objects.
        StringBuilder sb = new StringBuilder(layout.getClass().getSimpleName()).append(layout.getTheme());
        for (int i = 0; i < layout.getAreaCount(); i++) sb.append(layout.getAreaBounds(i, new RectF(0, 0, 1, 1)));
        return sb.toString();
    }

    private static String describe(List<?> layouts) {
        StringBuilder sb = new StringBuilder();
        // One line per layout in list order, so a layout that is missing, extra or out of order
        // also makes the comparison fail.
        for (Object layout : layouts) sb.append(describe((PuzzleLayout) layout)).append('\n');
        return sb.toString();
    }

    private static RectF area(PuzzleLayout layout, int i, int width, int height) {
        // The same area is scaled to any width × height, so it serves both for touch points on the
        // view and for sample points on the saved bitmap.
        return layout.getAreaBounds(i, new RectF(0, 0, width, height));
    }

    /** Drags from the middle of area from to the middle of area to. */
    private static void drag(PuzzleView view, int from, int to) {
        RectF a = area(view.getPuzzleLayout(), from, view.getWidth(), view.getHeight());
        RectF b = area(view.getPuzzleLayout(), to, view.getWidth(), view.getHeight());
        // All three events share down time t, with event times 0, 50 and 100 ms after it.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, a.centerX(), a.centerY(), 0));
        // A single move goes straight to the target centre, and the finger lifts there.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, b.centerX(), b.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, b.centerX(), b.centerY(), 0));
        // Runs the queued main-looper work, so any swap the drag causes is finished before the
        // caller asserts.
        idle();
    }

    private static void pickLayout(PuzzleActivity puzzle, int position) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a position with
        // no bound holder, and the click below would then throw NullPointerException.
        puzzle.mDataBinding.rvPuzzleLayout.scrollToPosition(position);
        idle();
        puzzle.mDataBinding.rvPuzzleLayout.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Saves (clicked twice in a row, as a hurried user does) and returns the one PNG it adds to the album. */
    private static Bitmap save(PuzzleActivity puzzle) {
        List<String> before = albumPaths();
        // The second click comes before the first save can finish, and the checks below run
        // against the single picture newPicture finds beyond the earlier listing.
        puzzle.mDataBinding.ivSave.performClick();
        puzzle.mDataBinding.ivSave.performClick();
        // Waits up to 30 s for the saved toast, which marks the save as done.
        waitFor(() -> puzzle.getString(R.string.ast_im_saved).equals(latestToast()));
        Bitmap saved = newPicture(before);
        // Because the PNG matches the view's pixel size, area bounds scaled to the bitmap fall
        // where the view drew them.
        assertEquals(puzzle.mDataBinding.puzzleView.getWidth(), saved.getWidth());
        assertEquals(puzzle.mDataBinding.puzzleView.getHeight(), saved.getHeight());
        return saved;
    }

    /** The colours in the middle of the saved collage's areas: each picture shows in one area. */
    private static Set<Integer> areaColours(Bitmap saved, PuzzleLayout layout) {
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < layout.getAreaCount(); i++) {
            RectF r = area(layout, i, saved.getWidth(), saved.getHeight());
            // Takes the centre pixel of each area. With three areas and three distinct colours,
            // the set holds all three only if every picture is shown once.
            colours.add(saved.getPixel((int) r.centerX(), (int) r.centerY()));
        }
        return colours;
    }

    @Test
    public void freeCollageLaysOutMovesRelaysAndSavesThreePictures() throws Exception {
        PuzzleActivity puzzle = collageOfThree(R.id.tvFreePuzzle);
        PuzzleView view = puzzle.mDataBinding.puzzleView;
        assertEquals(puzzle.getString(R.string.tool_jigsaw_puzzle), puzzle.mDataBinding.tvTitle.getText().toString());

        // the strip lists every layout for three pictures; the one shown is the one marked
        PuzzleLayoutAdapter strip = (PuzzleLayoutAdapter) puzzle.mDataBinding.rvPuzzleLayout.getAdapter();
        // The strip must offer exactly PuzzleUtils' layouts for three pictures, in the same order.
        assertEquals(describe(PuzzleUtils.getPuzzleLayouts(3)), describe(strip.layoutList));
        // The layout at the strip's selected position is the one the view shows.
        assertEquals(describe((PuzzleLayout) strip.layoutList.get(strip.selectedPosition)),
                describe(view.getPuzzleLayout()));

        // free: a picture dragged onto another changes places with it
        Bitmap first = view.getPieces().get(0);
        Bitmap second = view.getPieces().get(1);
        // In free mode, pieces 0 and 1 trade places by identity, so assertSame is used rather than
        // equality.
        drag(view, 0, 1);
        assertSame(second, view.getPieces().get(0));
        assertSame(first, view.getPieces().get(1));

        // another layout (a slant one) lays the three pictures out again
        String shown = describe(view.getPuzzleLayout());
        // Uses the last strip position, which the comment above calls the slant layout.
        int slant = strip.layoutList.size() - 1;
        pickLayout(puzzle, slant);
        // The layout must change, must be the one picked, and must still hold three pieces.
        assertNotEquals(shown, describe(view.getPuzzleLayout()));
        assertEquals(describe((PuzzleLayout) strip.layoutList.get(slant)), describe(view.getPuzzleLayout()));
        assertEquals(3, view.getPieces().size());

        Bitmap saved = save(puzzle);
        assertEquals(new HashSet<>(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE)),
                areaColours(saved, view.getPuzzleLayout()));
        // Saving leaves the collage screen open.
        assertFalse(puzzle.isFinishing());
    }

    @Test
    @Config(qualifiers = "w160dp")
    public void layoutItemReusedAfterScrollingPicksItsLayout() throws Exception {
        // the narrow screen shows two layouts at a time, so scrolling reuses the marked layout's item
        PuzzleActivity puzzle = collageOfThree(R.id.tvFreePuzzle);
        PuzzleLayoutAdapter strip = (PuzzleLayoutAdapter) puzzle.mDataBinding.rvPuzzleLayout.getAdapter();
        // The holder bound for the marked item when the screen first lays out.
        RecyclerView.ViewHolder marked = strip.selectedHolder;
        int last = strip.getItemCount() - 1;
        // Scrolling one position at a time on the narrow screen pushes holders off screen so they
        // are rebound to later positions.
        for (int p = 1; p <= last; p++) {
            puzzle.mDataBinding.rvPuzzleLayout.scrollToPosition(p);
            idle();
        }
        // The same holder object that first showed the marked item now shows the last position.
        assertEquals(last, marked.getBindingAdapterPosition());
        // Clicking it must pick the layout at its current position, the last one, and not the
        // layout it showed when first bound.
        marked.itemView.performClick();
        idle();
        assertEquals(describe((PuzzleLayout) strip.layoutList.get(last)),
                describe(puzzle.mDataBinding.puzzleView.getPuzzleLayout()));
    }

    @Test
    public void pictureThatCannotBeReadIsLeftOut() throws Exception {
        // putPicture returns the file path, which is used below to spoil the file.
        String broken = putPicture("broken.png", 300, 200, Color.RED, false);
        putPicture("green.png", 200, 300, Color.GREEN, false);
        putPicture("blue.png", 250, 250, Color.BLUE, false);
        // The file is overwritten with text bytes after the picture is listed, so the album still
        // offers it but it cannot be decoded.
        Files.write(Paths.get(broken), "not a picture".getBytes());
        MyAlbumActivity album = openAlbum(R.id.tvFreePuzzle);
        pick(album, 0, 1, 2);
        album.mDataBinding.ivAlbumFinish.performClick();
        PuzzleActivity puzzle = (PuzzleActivity) start(album, PuzzleActivity.class);
        // Only the two readable pictures become pieces; the test fails if the count does not reach
        // 2 within 30 s.
        waitFor(() -> puzzle.mDataBinding.puzzleView.getPieces().size() == 2);
    }

    @Test
    public void templateCollageKeepsPiecesInPlaceAndSavesThePickedLayout() throws Exception {
        PuzzleActivity puzzle = collageOfThree(R.id.tvTemplatePuzzle);
        PuzzleView view = puzzle.mDataBinding.puzzleView;
        assertEquals(puzzle.getString(R.string.puzzle_temp), puzzle.mDataBinding.tvTitle.getText().toString());

        Bitmap first = view.getPieces().get(0);
        // In template mode a drag leaves the first piece where it was.
        drag(view, 0, 1);
        assertSame(first, view.getPieces().get(0));

        // one big picture on the left, two stacked on the right
        PuzzleLayoutAdapter strip = (PuzzleLayoutAdapter) puzzle.mDataBinding.rvPuzzleLayout.getAdapter();
        // Strip position 3, which the comment above describes as one big picture with two stacked
        // beside it.
        pickLayout(puzzle, 3);
        assertEquals(describe((PuzzleLayout) strip.layoutList.get(3)), describe(view.getPuzzleLayout()));

        Bitmap saved = save(puzzle);
        assertEquals(new HashSet<>(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE)),
                areaColours(saved, view.getPuzzleLayout()));
    }

    @Test
    public void albumTakesOneToNinePictures() throws Exception {
        // Ten small grey pictures, one more than the nine the album accepts.
        for (int i = 0; i < 10; i++) putPicture("p" + i + ".png", 40, 40, Color.GRAY, false);
        MyAlbumActivity album = openAlbum(R.id.tvFreePuzzle);

        // Finishing with nothing picked toasts a hint and starts no screen.
        album.mDataBinding.ivAlbumFinish.performClick();
        assertEquals(album.getString(R.string.my_album_sel_full_hint), latestToast());
        assertNull(shadowOf(album).getNextStartedActivity());

        // Tries to pick all ten; the tenth pick is refused with a toast.
        pick(album, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        assertEquals(album.getString(R.string.picture_select_num), latestToast());
        SelPictureAdapter adapter = (SelPictureAdapter) album.mDataBinding.rvAlbumList.getAdapter();
        // Positions 0 to 8 end up checked and position 9 does not, and the count label reads 9.
        assertTrue(adapter.getItem(8).isChecked());
        assertFalse(adapter.getItem(9).isChecked());
        assertEquals(album.getString(R.string.my_album_select_photo_hint, 9),
                album.mDataBinding.tvSelectCount.getText().toString());

        album.mDataBinding.ivAlbumFinish.performClick();
        start(album, PuzzleActivity.class);
        // The collage screen's static listPath holds the nine picked paths.
        assertEquals(9, PuzzleActivity.listPath.size());
    }
}
