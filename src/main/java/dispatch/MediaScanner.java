/*
 * Queries MediaStore for pictures or videos and turns each row that has a file path into a
 * SelectMediaEntity, newest first. The cursor is closed by try-with-resources, even when building
 * an entity throws.
 */
package dispatch;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media from MediaStore for the album screen, newest first.
 */
public final class MediaScanner {
    /** Pictures. */
    public static final int TYPE_IMAGE = 1;
    /** Videos. */
    public static final int TYPE_VIDEO = 2;

    private MediaScanner() {
    }

    /**
     * Lists the pictures (type 1) or videos (type 2) with a file path. Never returns null; a
     * missing provider or an empty store gives an empty list.
     */
    public static List<SelectMediaEntity> query(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Any type other than 2 falls back to images, so an unknown type lists pictures.
        Uri contentUri = type == TYPE_VIDEO ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        // There is no selection, so every row of the collection is read; DATE_ADDED DESC puts the
        // newest first.
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // The resolver gives null when the provider cannot be reached; try-with-resources
            // skips closing a null resource.
            if (cursor == null) {
                return list;
            }
            int idCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
            int pathCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int nameCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
            int sizeCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
            while (cursor.moveToNext()) {
                String path = cursor.getString(pathCol);
                // Rows without a DATA path are left out, so the list may be shorter than the
                // cursor.
                if (path == null || path.isEmpty()) {
                    continue;
                }
                SelectMediaEntity entity = new SelectMediaEntity();
                // The URI is the collection URI with the row id appended; for example, id 42 gives
                // the collection URI ending in /42.
                entity.setUri(ContentUris.withAppendedId(contentUri, cursor.getLong(idCol)).toString());
                entity.setPath(path);
                entity.setMediaName(cursor.getString(nameCol));
                entity.setSize(cursor.getLong(sizeCol));
                list.add(entity);
            }
        }
        return list;
    }
}
