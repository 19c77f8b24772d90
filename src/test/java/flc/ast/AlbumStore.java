package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileNotFoundException;
import java.util.Locale;

/**
 * The device's media store: Robolectric's FakeMediaProvider, except that a wildcard type such as image/*
 * (what utilcode's save2Album inserts) is taken by the display name's extension, as the device's store does.
 */
public class AlbumStore extends ContentProvider {
    /**
     * Null until install runs. It is static because Robolectric creates the registered instance
     * itself, so every instance shares it.
     */
    static ContentProvider device;

    /** Puts the device's media store in place: Robolectric's, behind this class. Call it before a run saves. */
    public static void install() {
        // Read before the registration below, while the authority still resolves to Robolectric's
        // own provider.
        device = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Robolectric.setupContentProvider(AlbumStore.class, MediaStore.AUTHORITY);
    }


    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        return device.query(uri, projection, args, signal);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return device.query(uri, projection, selection, args, sort);
    }

    @Override
    public String getType(Uri uri) {
        return device.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Edited on a copy, so the caller's ContentValues stay as passed.
        ContentValues v = new ContentValues(values);
        String mime = v.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        String name = v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (mime != null && mime.endsWith("/*") && name != null) {
            // Takes everything after the last dot, lowercased: "IMG_1.PNG" gives "png" and so
            // image/png. A name with no dot yields the whole name, and an extension MimeTypeMap
            // does not know yields null.
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            v.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
        }
        return device.insert(uri, v);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return device.delete(uri, selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return device.update(uri, values, selection, args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return device.openFile(uri, mode);
    }
}
