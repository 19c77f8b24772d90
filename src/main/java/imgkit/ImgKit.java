package imgkit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.valtaza.imgocr.api.OcrApi;

/**
 * Picture helpers of the magnifier and colour-tune screens, and the holder of the magnifier's OCR
 * client.
 */
public final class ImgKit {
    public static OcrApi ocrApi;

    private ImgKit() {
    }

    /**
     * Returns a new ARGB_8888 copy of src with the colours adjusted, or null when src is null or
     * recycled. brightness and saturation are factors (1 leaves the picture as it is, 0 gives black
     * or grey); contrast is an offset (0 leaves it, -1 flattens to mid grey, 1 doubles the spread
     * around mid grey).
     */
    public static Bitmap adjustColor(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        // Order matters. Saturation comes first, then brightness scaling, then contrast around mid
        // grey, because each postConcat applies after the steps already in matrix.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        ColorMatrix bright = new ColorMatrix();
        // The alpha scale of 1 keeps transparency unchanged.
        bright.setScale(brightness, brightness, brightness, 1f);
        matrix.postConcat(bright);
        float scale = 1f + contrast;
        // Example: contrast 0.5 gives scale 1.5 and translate -64, so 128 stays 128 and 200
        // becomes 236.
        float translate = 128f * (1f - scale);
        ColorMatrix contrastMatrix = new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0});
        matrix.postConcat(contrastMatrix);

        // The output is always ARGB_8888 and the size of src, whatever config src has.
        Bitmap ret = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(ret).drawBitmap(src, 0, 0, paint);
        return ret;
    }
}
