// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): previews the editor's picture
// turned by angle and mirrored by the two flip flags; getResultBitmap() renders the same at full size.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    /** Degrees clockwise; multiples of 90 are what the editor uses, any value is drawn. */
    public int angle;
    public boolean flipVertical;
    public boolean flipHorizontal;

    private Bitmap mBitmap;
    /** Where the picture was shown before turning (view coordinates). */
    private final RectF mSrcRect = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows bitmap in rect, unturned and unflipped. */
    public void addBitmap(Bitmap bitmap, RectF rect) {
        mBitmap = bitmap;
        if (rect != null) {
            mSrcRect.set(rect);
        } else {
            mSrcRect.setEmpty();
        }
        reset();
    }

    public void reset() {
        angle = 0;
        flipVertical = false;
        flipHorizontal = false;
        invalidate();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getRotateAngle() {
        return angle;
    }

    /** Turn then flip, about the picture's centre, in picture pixels. */
    private Matrix buildMatrix(float w, float h) {
        Matrix m = new Matrix();
        m.postRotate(angle, w / 2f, h / 2f);
        if (flipHorizontal || flipVertical) {
            m.postScale(flipHorizontal ? -1f : 1f, flipVertical ? -1f : 1f, w / 2f, h / 2f);
        }
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        float bw = mBitmap.getWidth();
        float bh = mBitmap.getHeight();
        Matrix m = buildMatrix(bw, bh);
        RectF turned = new RectF(0, 0, bw, bh);
        m.mapRect(turned);
        // same display scale as the picture had in its area, shrunk if the turned picture would not fit the view
        float fit = Math.min(getWidth() / turned.width(), getHeight() / turned.height());
        float scale = mSrcRect.isEmpty() ? fit : Math.min(mSrcRect.width() / bw, fit);
        float cx = mSrcRect.isEmpty() ? getWidth() / 2f : mSrcRect.centerX();
        float cy = mSrcRect.isEmpty() ? getHeight() / 2f : mSrcRect.centerY();
        m.postTranslate(-turned.centerX(), -turned.centerY());
        m.postScale(scale, scale);
        m.postTranslate(cx, cy);
        canvas.drawBitmap(mBitmap, m, mPaint);
    }

    /** The picture turned and flipped as shown, at its full size; the source when nothing is set. */
    public Bitmap getResultBitmap() {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return mBitmap;
        }
        if (angle % 360 == 0 && !flipHorizontal && !flipVertical) {
            return mBitmap;
        }
        Matrix m = buildMatrix(mBitmap.getWidth(), mBitmap.getHeight());
        return Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), m, true);
    }
}
