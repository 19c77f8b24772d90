// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): paints a mosaic pattern (or, with
// none set, a pixelated copy of the picture) over the picture with the finger; the eraser paints the picture back.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MosaicPaintView extends View {
    /** Default brush width. */
    public static int sDefaultValue = 5;
    /** Size of one block of the pixelated copy, in picture pixels per 100 pixels of the picture's width. */
    private static final int BLOCK_PER_100 = 3;

    /** Draws into canvasBitmap. */
    public Canvas canvas = new Canvas();
    /** The picture with the strokes so far. */
    public Bitmap canvasBitmap;
    /** The untouched picture. */
    public Bitmap sourceBitmap;

    private Bitmap mPattern;
    private int mWidth = sDefaultValue;
    private boolean mEraser;
    private final Paint mBrush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix mShowMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private float mLastX, mLastY;

    public MosaicPaintView(Context context) {
        this(context, null);
    }

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBrush.setStyle(Paint.Style.STROKE);
        mBrush.setStrokeCap(Paint.Cap.ROUND);
        mBrush.setStrokeJoin(Paint.Join.ROUND);
    }

    /** The picture to paint on; the strokes start over. */
    public void setSourceBitmap(Bitmap source) {
        sourceBitmap = source;
        if (source == null) {
            canvasBitmap = null;
        } else {
            canvasBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        reset();
    }

    /** The pattern the brush paints with; null paints a pixelated copy of the picture. */
    public void setMosaicBitmap(Bitmap pattern) {
        mPattern = pattern;
        updateBrush();
    }

    /** Picture and pattern at once. */
    public void setMosaicResource(Bitmap source, Bitmap pattern) {
        mPattern = pattern;
        setSourceBitmap(source);
    }

    public void setWidth(int width) {
        mWidth = width;
        updateBrush();
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
        updateBrush();
    }

    public boolean isEraser() {
        return mEraser;
    }

    /** Drops every stroke: the canvas shows the untouched picture again. */
    public void reset() {
        if (canvasBitmap != null) {
            canvas.setBitmap(canvasBitmap);
            canvas.drawARGB(0, 0, 0, 0);
            if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                canvas.drawBitmap(sourceBitmap, 0f, 0f, null);
            }
        }
        updateBrush();
        invalidate();
    }

    /** The picture with the mosaic strokes, at the picture's size. */
    public Bitmap getMosaicBitmap() {
        return canvasBitmap == null ? null : canvasBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    private void updateBrush() {
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            mBrush.setShader(null);
            return;
        }
        Bitmap fill;
        Shader.TileMode mode;
        if (mEraser) {
            fill = sourceBitmap;
            mode = Shader.TileMode.CLAMP;
        } else if (mPattern != null && !mPattern.isRecycled()) {
            fill = mPattern;
            mode = Shader.TileMode.REPEAT;
        } else {
            fill = pixelate(sourceBitmap);
            mode = Shader.TileMode.CLAMP;
        }
        mBrush.setShader(new BitmapShader(fill, mode, mode));
    }

    private static Bitmap pixelate(Bitmap src) {
        int block = Math.max(2, src.getWidth() * BLOCK_PER_100 / 100);
        int w = Math.max(1, src.getWidth() / block);
        int h = Math.max(1, src.getHeight() / block);
        Bitmap small = Bitmap.createScaledBitmap(src, w, h, false);
        return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), false);
    }

    private void updateShowMatrix() {
        mShowMatrix.reset();
        if (canvasBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float bw = canvasBitmap.getWidth();
        float bh = canvasBitmap.getHeight();
        float scale = Math.min(getWidth() / bw, getHeight() / bh);
        mShowMatrix.postScale(scale, scale);
        mShowMatrix.postTranslate((getWidth() - bw * scale) / 2f, (getHeight() - bh * scale) / 2f);
        mShowMatrix.invert(mInverse);
        // brush width is given in view pixels (x3), painted in picture pixels
        mBrush.setStrokeWidth(mWidth * 3f / scale);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (canvasBitmap == null) {
            return;
        }
        updateShowMatrix();
        c.drawBitmap(canvasBitmap, mShowMatrix, mBitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canvasBitmap == null) {
            return false;
        }
        updateShowMatrix();
        float[] p = {event.getX(), event.getY()};
        mInverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = p[0];
                mLastY = p[1];
                canvas.setBitmap(canvasBitmap);
                canvas.drawPoint(p[0], p[1], mBrush);
                break;
            case MotionEvent.ACTION_MOVE:
                canvas.setBitmap(canvasBitmap);
                canvas.drawLine(mLastX, mLastY, p[0], p[1], mBrush);
                mLastX = p[0];
                mLastY = p[1];
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
