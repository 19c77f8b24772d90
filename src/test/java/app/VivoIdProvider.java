/*
 * Serves as the identifier content provider for tests under authority com.vivo.vms.IdProvider.
 * Each query returns a one-column cursor whose only row is "id:" followed by the URI's last path
 * segment. Each insert is recorded together with its URI; other operations do nothing.
 */
package app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The host's vivo identifier provider (content://com.vivo.vms.IdProvider): answers "id:<path>", keeps inserted rows. */
public class VivoIdProvider extends ContentProvider {
    /**
     * Appended together on each insert, so the two lists share indices.
     */
    public final List<ContentValues> inserted = new ArrayList<>();
    public final List<Uri> insertedInto = new ArrayList<>();

    /**
     * Robolectric creates the provider and registers it under this authority, so ContentResolver
     * calls in the test reach it.
     */
    public static VivoIdProvider install() {
        return Robolectric.setupContentProvider(VivoIdProvider.class, "com.vivo.vms.IdProvider");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
        // A query ending in /OAID, for example, answers id:OAID.
        cursor.addRow(new Object[]{"id:" + uri.getLastPathSegment()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        inserted.add(values);
        insertedInto.add(uri);
        return uri;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
