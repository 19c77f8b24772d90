// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): pixel filters on an ARGB bitmap.
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;

/**
 * Twelve filters by index: 0 original, 1 vivid, 2 grey, 3 old photo (sepia), 4 black and white, 5 negative,
 * 6 warm, 7 cool, 8 green, 9 blue, 10 red, 11 yellow. The bitmap's pixels are changed in place when it is
 * mutable (otherwise a changed copy is returned); the same bitmap comes back.
 */
public final class PhotoProcessing {
    public static final int FILTER_COUNT = 12;

    private PhotoProcessing() {
    }

    public static Bitmap applyFilter(Bitmap bitmap, int filter) {
        if (bitmap == null || bitmap.isRecycled() || filter <= 0 || filter >= FILTER_COUNT) {
            return bitmap;
        }
        Bitmap target = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = target.getWidth();
        int h = target.getHeight();
        int[] px = new int[w * h];
        target.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24;
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            int grey = (r * 299 + g * 587 + b * 114) / 1000;
            int nr = r, ng = g, nb = b;
            switch (filter) {
                case 1: // vivid: more contrast and saturation
                    nr = contrast(grey + (r - grey) * 3 / 2, 1.25f);
                    ng = contrast(grey + (g - grey) * 3 / 2, 1.25f);
                    nb = contrast(grey + (b - grey) * 3 / 2, 1.25f);
                    break;
                case 2: // grey
                    nr = ng = nb = grey;
                    break;
                case 3: // sepia
                    nr = (r * 393 + g * 769 + b * 189) / 1000;
                    ng = (r * 349 + g * 686 + b * 168) / 1000;
                    nb = (r * 272 + g * 534 + b * 131) / 1000;
                    break;
                case 4: // black and white
                    nr = ng = nb = grey >= 128 ? 255 : 0;
                    break;
                case 5: // negative
                    nr = 255 - r;
                    ng = 255 - g;
                    nb = 255 - b;
                    break;
                case 6: // warm
                    nr = r + 30;
                    ng = g + 10;
                    nb = b - 20;
                    break;
                case 7: // cool
                    nr = r - 20;
                    ng = g + 5;
                    nb = b + 30;
                    break;
                case 8: // green tint
                    nr = (r * 7 + grey) / 10;
                    ng = g + (255 - g) * 3 / 10;
                    nb = (b * 7 + grey) / 10;
                    break;
                case 9: // blue tint
                    nr = (r * 7 + grey) / 10;
                    ng = (g * 7 + grey) / 10;
                    nb = b + (255 - b) * 3 / 10;
                    break;
                case 10: // red tint
                    nr = r + (255 - r) * 3 / 10;
                    ng = (g * 7 + grey) / 10;
                    nb = (b * 7 + grey) / 10;
                    break;
                default: // 11, yellow tint
                    nr = r + (255 - r) * 3 / 10;
                    ng = g + (255 - g) * 3 / 10;
                    nb = (b * 7 + grey) / 10;
                    break;
            }
            px[i] = (a << 24) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
        }
        target.setPixels(px, 0, w, 0, 0, w, h);
        return target;
    }

    private static int contrast(int v, float k) {
        return Math.round((v - 128) * k + 128);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
