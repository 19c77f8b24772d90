// Stand-in for the stark SDK's private/public file copier (stark.common.basic.utils): copies an image from the
// app's private storage into the shared album (MediaStore), and shared content into a private file.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class FileP2pUtil {
    private static final String TAG = "FileP2pUtil";

    private FileP2pUtil() {
    }

    /** Copies the image at a private path into the album; returns its MediaStore uri, or null on failure. */
    public static Uri copyPrivateImgToPublic(Context context, String privatePath) {
        if (privatePath == null) {
            return null;
        }
        File src = new File(privatePath);
        if (!src.isFile()) {
            Log.w(TAG, "no such file: " + privatePath);
            return null;
        }
        String name = src.getName();
        String mime = mimeOf(name);
        ContentResolver resolver = context.getContentResolver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, mime);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("no output stream for " + uri);
                }
                copy(in, out);
            } catch (IOException e) {
                Log.e(TAG, "copy failed", e);
                resolver.delete(uri, null, null);
                return null;
            }
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return uri;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dest = new File(dir, name);
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                copy(in, out);
            }
        } catch (IOException e) {
            Log.e(TAG, "copy failed", e);
            return null;
        }
        Uri uri = Uri.fromFile(dest);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return uri;
    }

    /** Copies the content at uri to the private path; returns the path, or null on failure. */
    public static String copyToPrivate(Uri uri, String privatePath) {
        if (uri == null || privatePath == null) {
            return null;
        }
        File dest = new File(privatePath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            if (in == null) {
                throw new IOException("no input stream for " + uri);
            }
            copy(in, out);
            return dest.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "copyToPrivate failed", e);
            dest.delete();
            return null;
        }
    }

    private static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.US) : "";
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            if ("jpg".equals(ext) || "jpeg".equals(ext)) mime = "image/jpeg";
            else if ("webp".equals(ext)) mime = "image/webp";
            else mime = "image/png";
        }
        return mime;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        out.flush();
    }
}
