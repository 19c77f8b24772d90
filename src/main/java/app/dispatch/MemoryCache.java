package app.dispatch;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of bitmaps sized in bytes.
 */
public class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // maxSize counts bytes: a 100x100 ARGB_8888 bitmap uses 40000 of it.
        return value.getByteCount();
    }
}
