package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Zoom support for an ImageView: the user's zoom is kept in suppMatrix on top of the base matrix
 * that fits the picture, and applyMatrix() puts the product on the view.
 */
public class ZoomAttacher {
    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    public float minScale = 1f;
    public float maxScale = 3f;
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        // Without the MATRIX scale type the view ignores setImageMatrix and keeps its own fit.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * The current zoom: the scale of suppMatrix (1 when not zoomed).
     */
    public float getScale() {
        suppMatrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        // Taken from the first column so rotation leaves it unchanged: a 2x zoom turned 90° has
        // scaleX 0 and skewY 2, giving 2.
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public Matrix getDrawMatrix() {
        // The base fit goes first and the user's zoom is applied after it. The same drawMatrix is
        // returned on every call, so callers must not keep it.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    public void applyMatrix() {
        imageView.setImageMatrix(getDrawMatrix());
    }
}
