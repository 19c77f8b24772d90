package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.fragment.TextFragment;

/** Shared steps of the text-tab jobs: Home's text tab, the album, a printed picture put into MediaStore, waits. */
public final class TextJobs {
    private TextJobs() {
    }

    /** Starts Home and switches to the text tab. */
    public static TextFragment openTextTab(HomeActivity[] homeOut) {
        // The activity is built through its full start-up, and then the main looper runs so work
        // it posted is done before the tab is clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mDataBinding.tvHomeText.performClick();
        idle();
        // The caller needs Home as well as the tab, so Home comes back through the one-slot array.
        homeOut[0] = home;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextFragment) return (TextFragment) f;
        }
        throw new AssertionError("no text tab");
    }

    /** Home → text tab → the album in OCR mode (type 0). */
    public static MyAlbumActivity openAlbum() {
        HomeActivity[] home = new HomeActivity[1];
        TextFragment tab = openTextTab(home);
        MyAlbumActivity album = clickAndStart(home[0], tab.getView().findViewById(R.id.ivAlbumOcr),
                MyAlbumActivity.class);
        assertEquals(0, MyAlbumActivity.type);
        return album;
    }

    /** J3: waits for the album, picks the first picture, finishes, and starts the result screen it asks for. */
    public static RecResultActivity recogniseFromAlbum(MyAlbumActivity album) {
        pickFirstAndFinish(album);
        // peek leaves the intent in place so that startNext can take it.
        waitFor("OCR result", () -> shadowOf(album).peekNextStartedActivity() != null);
        return startNext(album, RecResultActivity.class);
    }

    /** Picks the album's first picture and finishes the pick. */
    public static void pickFirstAndFinish(MyAlbumActivity album) {
        RecyclerView rv = album.mDataBinding.rvAlbumList;
        // The album loads its pictures in the background, so the list is used only once it has
        // rows.
        waitFor("album items", () -> rv.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, rv.getVisibility());
        clickItem(rv, 0);
        // Selecting one picture sets the count text to the one-picture hint before the pick is
        // finished.
        assertEquals(album.getString(R.string.my_album_select_photo_hints, 1),
                album.mDataBinding.tvSelectCount.getText().toString());
        album.mDataBinding.ivAlbumFinish.performClick();
    }

    /** Lays the list out and clicks the row at a position. */
    public static void clickItem(RecyclerView rv, int position) {
        // Until it is measured and laid out, the list binds no rows and the holder lookup returns
        // null. 720×1280 gives the rows room on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks a view and starts the screen it asks for. */
    public static <T extends Activity> T clickAndStart(Activity from, View entry, Class<T> expected) {
        entry.performClick();
        idle();
        return startNext(from, expected);
    }

    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent, so each call sees only screens started after
        // the previous one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The screen is built from the started intent so that its extras reach it.
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return screen;
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    public static String latestToast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast without a custom view has its text recorded by the shadow.
        if (toast.getView() == null) return String.valueOf(ShadowToast.getTextOfLatestToast());
        return String.valueOf(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }

    public static void idle() {
        // This runs what is due on the main looper now, without moving its clock past delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, moving its clock on, until the condition holds (up to 30 s of background work). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time because background threads run on real time, while the
        // looper's clock moves only when idleFor moves it.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                // A real sleep lets background threads get on before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Advancing the looper clock by 200 ms fires delayed posts, which idle alone leaves
            // queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        fail("timed out waiting for " + what);
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor("background work", condition);
    }

    /** A white picture with two big printed words, one a line. */
    public static Bitmap printedWords(String line1, String line2) {
        Bitmap bmp = Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(110);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The baselines 380 and 560 are 180 px apart, more than the 110 px text size, so the two
        // lines do not overlap.
        canvas.drawText(line1, 60, 380, paint);
        canvas.drawText(line2, 60, 560, paint);
        return bmp;
    }

    /** Saves the picture into MediaStore's images as a PNG, as a camera app would. */
    public static void putInAlbum(Bitmap bmp) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        // nanoTime keeps display names distinct when one test saves several pictures.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "words" + System.nanoTime() + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Puts an empty device media store in place (Robolectric's own fake MediaStore). */
    public static void installMediaStore() {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }
}
