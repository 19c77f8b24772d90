// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): an ImageView that shows its bitmap
// through a base matrix (by DisplayType) times a user matrix (zoom and pan).
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    /** How the bitmap is first placed in the view. */
    public enum DisplayType {
        /** Shown at its own size, centred. */
        NONE,
        /** Scaled (up or down) to fit the view, centred. */
        FIT_TO_SCREEN,
        /** Scaled down only if it is bigger than the view, centred. */
        FIT_IF_BIGGER
    }

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    protected DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;
    protected float mMaxZoom = 4f;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        if (type != mDisplayType) {
            mDisplayType = type;
        }
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    public DisplayType getDisplayType() {
        return mDisplayType;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateBaseMatrix();
        }
    }

    protected void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float scale = Math.min(vw / dw, vh / dh);
            if (mDisplayType == DisplayType.NONE || (mDisplayType == DisplayType.FIT_IF_BIGGER && scale > 1f)) {
                scale = 1f;
            }
            mBaseMatrix.postScale(scale, scale);
            mBaseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        applyMatrix();
    }

    protected void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
        invalidate();
    }

    /** Base matrix followed by the user's zoom and pan. */
    public Matrix getImageViewMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return mDisplayMatrix;
    }

    /** The user's zoom (1 = as placed by the display type). */
    public float getScale() {
        float[] v = new float[9];
        mSuppMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** The drawn bitmap's rectangle in this view's coordinates; null without a bitmap. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    public void resetDisplay() {
        mSuppMatrix.reset();
        updateBaseMatrix();
    }
}
