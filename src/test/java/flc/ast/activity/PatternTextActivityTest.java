/*
 * Tests the word-art flow and its drafts through the real UI. openPatternText goes from Home to
 * the Text tab and the pattern entry, then builds PatternTextActivity from the intent it starts.
 * server() starts one SignServer for the whole run and hands its base URL to the app through a
 * system property. generate types a name, presses save or draft, and waits for a fresh SaveDialog
 * holding the rendered bitmap. The draft checks read the myDrafts folder under the app's files
 * directory, while albumImages decodes every MediaStore image. The server's request count shows
 * when an answer came from the app's caches instead of the server.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.activity.TextJobs.idle;
import static flc.ast.activity.TextJobs.latestToast;
import static flc.ast.activity.TextJobs.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.valtaza.sign.tool.bean.ColorBean;
import com.valtaza.sign.tool.bean.StyleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import flc.ast.AlbumStore;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.StyleAdapter;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.SaveDialog;
import flc.ast.fragment.TextFragment;
import tortador.SignServiceApi;
import tortador.server.SignServer;

/** J7 (word art: Text tab, PatternTextActivity, SaveDialog) and J8 (its drafts: DraftsActivity, EditDialog). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatternTextActivityTest {

    /**
     * The colour of the colour list's second entry. The request form carries it as "#FF3B30", and
     * assertInk matches it with alpha forced to opaque.
     */
    private static final int RED = Color.parseColor("#FF3B30");

    /** One replacement word-art server for the run: the app's Retrofit service keeps the first base URL. */
    private static SignServer server;

    /**
     * Lazy and synchronized so the property is set once, before any screen is built; every helper
     * that opens a screen calls this first.
     */
    private static synchronized SignServer server() throws Exception {
        if (server == null) {
            server = SignServer.start();
            System.setProperty(SignServiceApi.KEY_BASE_URL, server.getBaseUrl());
        }
        return server;
    }

    private final Application app = RuntimeEnvironment.getApplication();

    // ---- J7 ----

    @Test
    public void listsColoursAndStylesWithTheFirstSelectedAndColourTintsTheName() throws Exception {
        // The 10 colours and 8 styles come from the screen's own lists. The first entry of each
        // starts selected, and the name field starts black.
        PatternTextActivity screen = openPatternText();
        ColorAdapter colors = (ColorAdapter) screen.mDataBinding.rvColor.getAdapter();
        StyleAdapter styles = (StyleAdapter) screen.mDataBinding.rvStyle.getAdapter();
        assertEquals(10, colors.getData().size());
        assertEquals("Black", colors.getItem(0).getName());
        assertEquals(8, styles.getData().size());
        assertEquals("Signature", styles.getItem(0).getName());
        assertEquals("cursive", styles.getItem(1).getValue());
        assertTrue(colors.getItem(0).isSelected());
        assertTrue(styles.getItem(0).isSelected());
        assertEquals(Color.BLACK, screen.mDataBinding.etName.getCurrentTextColor());

        // Picking index 1 in each list must move the single selection rather than add a second
        // one; the colour pick also retints the typed name.
        clickItem(screen.mDataBinding.rvColor, 1);
        clickItem(screen.mDataBinding.rvStyle, 2);
        assertEquals(RED, screen.mDataBinding.etName.getCurrentTextColor());
        assertFalse(colors.getItem(0).isSelected());
        assertTrue(colors.getItem(1).isSelected());
        assertFalse(styles.getItem(0).isSelected());
        assertTrue(styles.getItem(2).isSelected());
    }

    @Test
    public void emptyNameToastsTheHintOnSaveAndOnDraft() throws Exception {
        // The count taken first proves that an empty name is rejected on the device, with no
        // request sent for either button.
        int asked = server().getRequestCount();
        PatternTextActivity screen = openPatternText();
        for (View button : new View[]{screen.mDataBinding.tvSave, screen.mDataBinding.tvDraft}) {
            // Reset for each button so the toast read afterwards belongs to this click alone.
            ShadowToast.reset();
            button.performClick();
            idle();
            assertEquals(app.getString(R.string.autograph_def_hint), latestToast());
            // No dialog opens either; the hint toast is the only effect.
            assertNull(ShadowDialog.getLatestDialog());
        }
        assertEquals(asked, server().getRequestCount());
    }

    @Test
    public void typedNameBecomesAnImageInTheChosenColourAndSavesToTheAlbum() throws Exception {
        PatternTextActivity screen = openPatternText();
        clickItem(screen.mDataBinding.rvColor, 1);
        clickItem(screen.mDataBinding.rvStyle, 1);
        SaveDialog dialog = generate(screen, screen.mDataBinding.tvSave, "Alice");

        // The server's last form shows what was asked for: the typed name, the value of style 1
        // ("cursive"), and the picked colour as #RRGGBB.
        assertEquals("Alice", server().getLastForm().get("name"));
        assertEquals("cursive", server().getLastForm().get("style"));
        assertEquals("#FF3B30", server().getLastForm().get("color"));
        // isDraft false means this dialog saves to the album rather than to drafts.
        assertFalse(dialog.isDraft);
        assertInk(dialog.saveBitmap, RED);

        // The dialog closes at once while the save runs in the background and reports through a
        // toast, which is why the test waits for it.
        dialog.mDataBinding.ivUkSave.performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> latestToast() != null);
        assertEquals(app.getString(R.string.sign_saved), latestToast());
        List<Bitmap> album = albumImages();
        assertEquals(1, album.size());
        assertInk(album.get(0), RED);
        // An album save must not touch the drafts folder.
        assertTrue(drafts().isEmpty());
    }

    @Test
    public void draftSaveWritesThePngIntoMyDrafts() throws Exception {
        PatternTextActivity screen = openPatternText();
        SaveDialog dialog = generate(screen, screen.mDataBinding.tvDraft, "Bob");
        assertTrue(dialog.isDraft);
        dialog.mDataBinding.ivUkSave.performClick();
        // The toast comes once the PNG is written whole; the file exists before that.
        waitFor(() -> latestToast() != null);
        // No colour was picked on this screen, so the draft should be drawn in the default black.
        assertEquals(app.getString(R.string.sign_saved), latestToast());
        assertEquals(1, drafts().size());
        File draft = drafts().get(0);
        assertTrue(draft.getName().endsWith(".png"));
        assertInk(decode(draft), Color.BLACK);
        // A draft save must not add anything to the album.
        assertTrue(albumImages().isEmpty());
    }

    @Test
    public void repeatComesFromTheMemoryThenTheDiskCacheWithoutTheService() throws Exception {
        PatternTextActivity screen = openPatternText();
        SaveDialog first = generate(screen, screen.mDataBinding.tvSave, "Carol");
        first.dismiss();
        // Taken after the first request, so any further request for the same key would show up as
        // a difference.
        int asked = server().getRequestCount();

        // Memory cache.
        SaveDialog again = generate(screen, screen.mDataBinding.tvSave, "Carol");
        // The same name, style and colour hit the memory cache, and sameAs confirms the pixels
        // match the first image.
        assertEquals(asked, server().getRequestCount());
        assertTrue(again.saveBitmap.sameAs(first.saveBitmap));
        again.dismiss();

        // Disk cache ("bi_" + key), put back into memory.
        CacheMemoryUtils.getInstance().clear();
        // The draft button is used here, yet no request is made, so the cache key does not depend
        // on which button was pressed.
        SaveDialog fromDisk = generate(screen, screen.mDataBinding.tvDraft, "Carol");
        assertEquals(asked, server().getRequestCount());
        assertInk(fromDisk.saveBitmap, Color.BLACK);
        fromDisk.dismiss();

        // Another colour is another key, so the service is asked.
        clickItem(screen.mDataBinding.rvColor, 1);
        SaveDialog red = generate(screen, screen.mDataBinding.tvSave, "Carol");
        // Exactly one new request: the red key missed both the memory and the disk cache.
        assertEquals(asked + 1, server().getRequestCount());
        assertInk(red.saveBitmap, RED);
    }

    // ---- J8 ----

    @Test
    public void draftsListTheSavedDraftsAndShowTheEmptyViewWithout() throws Exception {
        PatternTextActivity screen = openPatternText();
        // Opened before any draft exists, so myDrafts is empty or missing, and the empty view
        // shows in place of the list.
        DraftsActivity empty = openDrafts(screen);
        assertEquals(View.GONE, empty.mDataBinding.rvDrafts.getVisibility());
        assertEquals(View.VISIBLE, empty.mDataBinding.tvDraftsEmpty.getVisibility());

        saveDraft(screen, "Dan");
        saveDraft(screen, "Eve");
        DraftsActivity drafts = openDrafts(screen);
        assertEquals(View.VISIBLE, drafts.mDataBinding.rvDrafts.getVisibility());
        assertEquals(View.GONE, drafts.mDataBinding.tvDraftsEmpty.getVisibility());
        // Two drafts give two rows, and the list replaces the empty view.
        assertEquals(2, drafts.mDataBinding.rvDrafts.getAdapter().getItemCount());
        // Each row carries the edit button that editDialog clicks.
        assertNotNull(itemView(drafts.mDataBinding.rvDrafts, 1).findViewById(R.id.iv_item_draft_edit));
    }

    @Test
    public void clearAllDeletesEveryDraftAfterTheProgressDialog() throws Exception {
        PatternTextActivity screen = openPatternText();
        saveDraft(screen, "Finn");
        saveDraft(screen, "Gus");
        DraftsActivity drafts = openDrafts(screen);

        // Clearing shows a progress dialog first. The success toast marks the end, after which the
        // folder is empty, the dialog is gone and the empty view is back.
        drafts.mDataBinding.ivDraftClear.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> latestToast() != null);
        assertEquals(app.getString(R.string.ast_clean_success), latestToast());
        assertTrue(drafts().isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, drafts.mDataBinding.rvDrafts.getVisibility());
        assertEquals(View.VISIBLE, drafts.mDataBinding.tvDraftsEmpty.getVisibility());
    }

    @Test
    public void editDialogDeletesThatDraftOrCopiesItToTheAlbumOrSharesIt() throws Exception {
        PatternTextActivity screen = openPatternText();
        saveDraft(screen, "Hal");
        // Changing the colour between the two saves makes the drafts differ, so the album copy can
        // be matched to one of them.
        clickItem(screen.mDataBinding.rvColor, 1);
        saveDraft(screen, "Ivy");
        DraftsActivity drafts = openDrafts(screen);
        // A snapshot of the paths in display order; shown.get(i) is the file behind row i, and it
        // stays valid after the delete below.
        List<String> shown = new ArrayList<>(DraftsActivity.getListShow(drafts));

        // Save to album: a copy in the album, the draft stays.
        editDialog(drafts, 1).findViewById(R.id.ivUkSave).performClick();
        waitFor(() -> latestToast() != null);
        assertEquals(app.getString(R.string.ast_ruler_saved), latestToast());
        List<Bitmap> album = albumImages();
        assertEquals(1, album.size());
        // The album entry must match row 1's draft pixel for pixel, while both drafts remain.
        assertTrue(album.get(0).sameAs(decode(new File(shown.get(1)))));
        assertEquals(2, drafts().size());

        // Share: a chooser around a send of that draft.
        editDialog(drafts, 1).findViewById(R.id.tvDraftShare).performClick();
        // The share is a chooser wrapping an ACTION_SEND whose stream URI ends with row 1's file
        // name.
        Intent chooser = shadowOf(drafts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(new File(shown.get(1)).getName(), stream.getLastPathSegment());

        // Delete: only that draft goes.
        editDialog(drafts, 0).findViewById(R.id.tvDraftEdit).performClick();
        // tvDraftEdit in the EditDialog acts as delete: row 0's file goes, row 1's stays, and the
        // list drops to one row.
        waitFor(() -> latestToast() != null);
        assertEquals(app.getString(R.string.ast_del_success), latestToast());
        assertFalse(new File(shown.get(0)).exists());
        assertTrue(new File(shown.get(1)).exists());
        assertEquals(1, drafts.mDataBinding.rvDrafts.getAdapter().getItemCount());
    }

    // ---- helpers ----

    /** Home, Text tab, the word-art entry. */
    private PatternTextActivity openPatternText() throws Exception {
        // The server is started first so the base URL property is in place before the app creates
        // its service.
        server();
        // Each test gets a media store to save into, and external storage is reported as mounted.
        AlbumStore.install();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.mDataBinding.tvHomeText.performClick();
        idle();
        // The Text tab's fragment is found by type among the manager's fragments; if more than one
        // matches, the last wins.
        Fragment text = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof TextFragment) text = f;
        }
        text.requireView().findViewById(R.id.ivPatternText).performClick();
        // Robolectric only records the started intent, so the screen is built from that intent
        // here.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PatternTextActivity.class.getName(), next.getComponent().getClassName());
        PatternTextActivity screen = Robolectric.buildActivity(PatternTextActivity.class, next).setup().get();
        idle();
        return screen;
    }

    private DraftsActivity openDrafts(PatternTextActivity screen) {
        screen.mDataBinding.ivDrafts.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DraftsActivity.class.getName(), next.getComponent().getClassName());
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class, next).setup().get();
        idle();
        return drafts;
    }

    /** Types the name, presses save or draft and waits for the save dialog with the image. */
    private SaveDialog generate(PatternTextActivity screen, View button, String name) {
        screen.mDataBinding.etName.setText(name);
        // The previous dialog is remembered so the wait can tell a new SaveDialog from one left
        // over by an earlier call.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        // The wait ends only when the newest dialog is a SaveDialog, differs from the one before
        // the click, and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SaveDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        SaveDialog dialog = (SaveDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog.saveBitmap);
        return dialog;
    }

    private void saveDraft(PatternTextActivity screen, String name) {
        // The file count is waited on first, then the toast, because the file exists before the
        // PNG is fully written. The reset leaves no toast for the next caller to mistake for its
        // own.
        int count = drafts().size();
        generate(screen, screen.mDataBinding.tvDraft, name).mDataBinding.ivUkSave.performClick();
        waitFor(() -> drafts().size() == count + 1);
        waitFor(() -> latestToast() != null);
        ShadowToast.reset();
    }

    private Dialog editDialog(DraftsActivity drafts, int position) {
        ShadowToast.reset();
        itemView(drafts.mDataBinding.rvDrafts, position).findViewById(R.id.iv_item_draft_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EditDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private List<File> drafts() {
        // listFiles returns null when the folder does not exist; that case is read as no drafts.
        File[] files = new File(app.getFilesDir(), "myDrafts").listFiles();
        List<File> list = new ArrayList<>();
        if (files != null) {
            for (File f : files) list.add(f);
        }
        return list;
    }

    private List<Bitmap> albumImages() throws Exception {
        List<Bitmap> list = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            // Each row's _ID is appended to the images URI and decoded through a stream, so the
            // stored path does not matter.
            while (c != null && c.moveToNext()) {
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(0));
                try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                    list.add(BitmapFactory.decodeStream(in));
                }
            }
        }
        return list;
    }

    /** The name's strokes are in colour; the white around them was made transparent. */
    private static void assertInk(Bitmap bitmap, int color) {
        assertNotNull(bitmap);
        // Counts fully transparent pixels, pixels equal to the colour once alpha is forced to
        // opaque, and other visible pixels whose RGB is pure white. To pass, a 200 x 100 image
        // needs over 50 ink pixels, more than 10000 clear pixels and no white.
        int ink = 0, clear = 0, white = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) == 0) clear++;
                else if ((p | 0xFF000000) == color) ink++;
                else if ((p & 0xFFFFFF) == 0xFFFFFF) white++;
            }
        }
        assertTrue("ink " + ink, ink > 50);
        assertTrue("clear " + clear, clear > bitmap.getWidth() * bitmap.getHeight() / 2);
        assertEquals(0, white);
    }

    /** BitmapFactory.decodeFile needs java.io opened to Robolectric; a stream does not. */
    private static Bitmap decode(File file) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static View itemView(RecyclerView list, int position) {
        // The list is laid out at a fixed 1080 x 1920 because the screen was built without being
        // made visible. Without this layout, findViewHolderForAdapterPosition has no holders to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static void clickItem(RecyclerView list, int position) {
        // Idling after the click lets any posted work run before the caller's assertions.
        itemView(list, position).performClick();
        idle();
    }
}
