package editing;

import android.graphics.Bitmap;

import flc.ast.fragment.edit.BeautyFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Smooths (磨皮) and whitens (美白) the panel's source bitmap in the background; both levels run
 * from 0 (unchanged) to 100. The result is previewed and kept for apply.
 */
public final class BeautyTask implements RxUtil.Callback<Bitmap> {
    public final BeautyFragment fragment;
    public final int smooth;
    public final int white;

    public BeautyTask(BeautyFragment fragment, int smooth, int white) {
        this.fragment = fragment;
        this.smooth = smooth;
        this.white = white;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        Bitmap src = BeautyFragment.getImgBitmap(fragment);
        int w = src.getWidth();
        int h = src.getHeight();
        // One int per pixel. A 4000x3000 picture needs 48 MB here, and smoothing adds two more
        // arrays of that size.
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float smoothLevel = level(smooth);
        float whiteLevel = level(white);
        // A level of 0 skips its pass entirely, so 0 and 0 return the colours unchanged.
        if (smoothLevel > 0) {
            smooth(px, w, h, smoothLevel);
        }
        if (whiteLevel > 0) {
            whiten(px, whiteLevel);
        }
        // The result goes into a new bitmap; the source bitmap is never modified.
        Bitmap ret = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        ret.setPixels(px, 0, w, 0, 0, w, h);
        emitter.onNext(ret);
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        BeautyFragment.setSaveBmp(fragment, bitmap);
        fragment.mImgEditActivity.mImgView.setImageBitmap(BeautyFragment.getSaveBmp(fragment));
    }

    private static float level(int value) {
        // Clamped to 0..100 first; for example, 150 gives 1.0 and -5 gives 0.
        return Math.max(0, Math.min(100, value)) / 100f;
    }

    /**
     * Edge-preserving smoothing: each pixel moves towards the mean of its neighbourhood, less so
     * where it differs much from that mean (edges), more so on flat areas such as skin.
     */
    private static void smooth(int[] px, int w, int h, float level) {
        // The radius grows with the longer side and the level, and is at least 1. For example,
        // 1200 px at level 1 gives 1200 / 400 * 4 = 12.
        int radius = Math.max(1, Math.round(Math.max(w, h) / 400f * (1 + 3 * level)));
        int[] blur = boxBlur(px, w, h, radius);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int b = blur[i];
            int r0 = (c >> 16) & 0xff, g0 = (c >> 8) & 0xff, b0 = c & 0xff;
            int r1 = (b >> 16) & 0xff, g1 = (b >> 8) & 0xff, b1 = b & 0xff;
            int diff = Math.max(Math.abs(r0 - r1), Math.max(Math.abs(g0 - g1), Math.abs(b0 - b1)));
            // The weight falls linearly with the largest channel difference. At level 1, a
            // difference of 24 gives 0.5, and 48 or more gives 0, which keeps edges sharp.
            float a = level * Math.max(0f, 1f - diff / 48f);
            // Alpha is kept. Each channel blends between two values in 0..255, so it stays in
            // range.
            px[i] = (c & 0xff000000)
                    | (Math.round(r0 + (r1 - r0) * a) << 16)
                    | (Math.round(g0 + (g1 - g0) * a) << 8)
                    | Math.round(b0 + (b1 - b0) * a);
        }
    }

    /**
     * Box blur of the colour channels, a horizontal then a vertical pass with running sums.
     */
    private static int[] boxBlur(int[] px, int w, int h, int radius) {
        int[] tmp = new int[px.length];
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            // Rows go into tmp first, then columns from tmp into out. Running sums make each line
            // cost the same whatever the radius.
            blurLine(px, tmp, y * w, 1, w, radius);
        }
        for (int x = 0; x < w; x++) {
            blurLine(tmp, out, x, w, h, radius);
        }
        return out;
    }

    private static void blurLine(int[] in, int[] out, int start, int step, int n, int radius) {
        int sr = 0, sg = 0, sb = 0;
        // Edge pixels are repeated outside the line.
        for (int k = -radius; k <= radius; k++) {
            int c = in[start + clamp(k, n) * step];
            sr += (c >> 16) & 0xff;
            sg += (c >> 8) & 0xff;
            sb += c & 0xff;
        }
        // The sums start as the window around index 0. Each step removes the pixel leaving the
        // window and adds the one entering it.
        int size = radius * 2 + 1;
        for (int i = 0; i < n; i++) {
            // Alpha comes from the pixel itself, not from the average.
            out[start + i * step] = (in[start + i * step] & 0xff000000)
                    | ((sr / size) << 16) | ((sg / size) << 8) | (sb / size);
            int cOut = in[start + clamp(i - radius, n) * step];
            int cIn = in[start + clamp(i + radius + 1, n) * step];
            sr += ((cIn >> 16) & 0xff) - ((cOut >> 16) & 0xff);
            sg += ((cIn >> 8) & 0xff) - ((cOut >> 8) & 0xff);
            sb += (cIn & 0xff) - (cOut & 0xff);
        }
    }

    private static int clamp(int i, int n) {
        return i < 0 ? 0 : (i >= n ? n - 1 : i);
    }

    /**
     * Whitening curve v' = 255 * log(1 + v / 255 * (beta - 1)) / log(beta): lifts the darker and
     * middle tones more than the bright ones; beta grows with the level.
     */
    private static void whiten(int[] px, float level) {
        // whiten runs only for a level above 0, so beta lies in (1, 10] and logBeta is never 0.
        double beta = 1 + 9 * level;
        double logBeta = Math.log(beta);
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            // Maps 0 to 0 and 255 to 255. At level 1 (beta 10), 128 becomes 189.
            table[v] = (int) Math.round(255 * Math.log(1 + v / 255.0 * (beta - 1)) / logBeta);
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // One table serves all three colour channels; alpha is kept.
            px[i] = (c & 0xff000000) | (table[(c >> 16) & 0xff] << 16) | (table[(c >> 8) & 0xff] << 8)
                    | table[c & 0xff];
        }
    }
}
