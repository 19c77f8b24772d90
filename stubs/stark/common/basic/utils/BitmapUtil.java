// Stand-in for the stark SDK's bitmap helper (stark.common.basic.utils): makes the pixels of one colour transparent.
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class BitmapUtil {
    /** How far (per channel, 0..255) a pixel may be from the colour and still count as it, when similar is set. */
    public static final int SIMILAR_TOLERANCE = 40;

    private BitmapUtil() {
    }

    /**
     * Pixels of the given colour become transparent; with similar, near colours (each channel within
     * SIMILAR_TOLERANCE) too. With copy, or when the bitmap is immutable, the work is done on an ARGB copy and the
     * source is left as it was.
     */
    public static Bitmap transparentPixel(Bitmap src, int color, boolean similar, boolean copy) {
        if (src == null) {
            return null;
        }
        Bitmap dst = (copy || !src.isMutable() || src.getConfig() != Bitmap.Config.ARGB_8888)
                ? src.copy(Bitmap.Config.ARGB_8888, true) : src;
        int w = dst.getWidth();
        int h = dst.getHeight();
        int[] pixels = new int[w * h];
        dst.getPixels(pixels, 0, w, 0, 0, w, h);
        int r0 = Color.red(color), g0 = Color.green(color), b0 = Color.blue(color);
        int tol = similar ? SIMILAR_TOLERANCE : 0;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            if (Math.abs(Color.red(p) - r0) <= tol && Math.abs(Color.green(p) - g0) <= tol
                    && Math.abs(Color.blue(p) - b0) <= tol) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        dst.setPixels(pixels, 0, w, 0, 0, w, h);
        dst.setHasAlpha(true);
        return dst;
    }
}
