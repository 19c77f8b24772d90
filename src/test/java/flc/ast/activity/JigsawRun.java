package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.activity.TextJobs.idle;
import static flc.ast.activity.TextJobs.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import flc.ast.AlbumStore;
import flc.ast.HomeActivity;
import flc.ast.adapter.SelPictureAdapter;
import stark.common.basic.utils.FastClickUtil;

/**
 * Shared steps of the collage and stitching tests: pictures in MediaStore, Home's Picture tab, the album picks,
 * waiting for background work, and the pictures saved to the album.
 */
final class JigsawRun {
    /**
     * Holds only static steps and is never instantiated.
     */
    private JigsawRun() {
    }

    /**
     * A fresh start of the app's process (Robolectric keeps statics between tests and restarts its clock): the
     * device's media store in place, and no earlier click remembered by the double-tap guard.
     */
    static void freshStart() throws Exception {
        // Must run before anything in the test saves to the album.
        AlbumStore.install();
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        // Setting the last click to -MIN_INTERVAL_MS means a click at clock 0 already comes a full
        // interval after it. For example, with an interval of 500, the last click is at -500 and a
        // click at 0 is 500 later.
        last.setLong(null, -FastClickUtil.MIN_INTERVAL_MS);
    }

    /**
     * Puts a w x h picture of one colour, with a black band along its top quarter, into MediaStore and returns its
     * path. A name ending in .jpg gives a JPEG; exifRotate90 stores it turned a quarter to the left with the EXIF
     * orientation "rotate 90" (as a camera held sideways does), so that it is w x h only when turned upright.
     */
    static String putPicture(String name, int w, int h, int color, boolean exifRotate90) throws Exception {
        // Only a lowercase ".jpg" ending gives a JPEG; any other name is written as PNG.
        boolean jpeg = name.endsWith(".jpg");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, jpeg ? "image/jpeg" : "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // When rotated, the stored size is swapped: for w=400, h=300 the file is 300 wide and 400
        // high.
        Bitmap bmp = Bitmap.createBitmap(exifRotate90 ? h : w, exifRotate90 ? w : h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(color);
        // upright the band is on top; stored a quarter turn to the left it is on the left
        c.clipRect(0, 0, exifRotate90 ? h / 4 : w, exifRotate90 ? w : h / 4);
        c.drawColor(Color.BLACK);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Quality 100 applies to JPEG; PNG ignores it.
            bmp.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
        String path = pathOf(uri);
        // The EXIF tag is written in place at the file's path after the pixels, and the pixels are
        // not changed.
        if (exifRotate90) {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
            exif.saveAttributes();
        }
        return path;
    }

    private static String pathOf(Uri uri) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Fails if the store has no row for this uri.
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    /** The paths of every picture in MediaStore. */
    static List<String> albumPaths() {
        // Lists every picture in the store's order: those put here and those the app saved.
        List<String> paths = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            while (c.moveToNext()) paths.add(c.getString(0));
        }
        return paths;
    }

    /** Starts Home, clicks the Picture tab's entry and starts the album it asks for, with the read permission granted. */
    static MyAlbumActivity openAlbum(int entryId) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before Home starts, so the album can list the pictures once it opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The Picture tab is selected first, so the entry with entryId is shown and can be
        // clicked.
        home.mDataBinding.tvHomePicture.performClick();
        idle();
        home.findViewById(entryId).performClick();
        MyAlbumActivity album = (MyAlbumActivity) start(home, MyAlbumActivity.class);
        RecyclerView grid = album.mDataBinding.rvAlbumList;
        // The album loads in the background. This waits until it holds at least one item.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return album;
    }

    /** Clicks the album's items at the given positions. */
    static void pick(MyAlbumActivity album, int... positions) {
        RecyclerView grid = album.mDataBinding.rvAlbumList;
        for (int pos : positions) {
            // Scrolling first ensures a view holder exists for pos, since positions off the screen
            // have none.
            grid.scrollToPosition(pos);
            idle();
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(pos);
            assertNotNull("album item " + pos, holder);
            holder.itemView.performClick();
            idle();
        }
    }

    /** Clicks the album's items that show the given pictures, in this order. */
    static void pick(MyAlbumActivity album, String... paths) {
        SelPictureAdapter adapter = (SelPictureAdapter) album.mDataBinding.rvAlbumList.getAdapter();
        for (String path : paths) {
            // Searches from the first item, so the path must be in the album for the search to
            // stop.
            int pos = 0;
            while (!path.equals(adapter.getItem(pos).getPath())) pos++;
            pick(album, pos);
        }
    }

    /** Takes the screen that from asked for, checks its class and starts it. */
    static Activity start(Activity from, Class<? extends Activity> expected) {
        // Takes the intent off the queue, so a later call sees only a later start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // visible() attaches the window, so the screen's views are laid out and drawn.
        Activity screen = Robolectric.buildActivity(expected, next).setup().visible().get();
        idle();
        return screen;
    }

    /** The picture that was not in MediaStore before (the only one), decoded; it must be a PNG. */
    static Bitmap newPicture(List<String> before) {
        List<String> added = albumPaths();
        // removeAll drops every path that existed before, leaving only the pictures added since.
        added.removeAll(before);
        assertEquals(added.toString(), 1, added.size());
        // On failure, the message shows the path that was found.
        assertTrue(added.get(0), added.get(0).toLowerCase(Locale.ROOT).endsWith(".png"));
        return BitmapFactory.decodeFile(added.get(0));
    }
}
