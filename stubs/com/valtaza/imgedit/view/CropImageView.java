// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): the crop frame drawn over the
// editor's picture; drag inside to move it, drag a corner to resize it (keeping the chosen ratio).
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final float MIN_SIZE = 48f;

    private final RectF mCropRect = new RectF();
    /** Where the picture is drawn; the frame stays inside it. */
    private final RectF mImageRect = new RectF();
    /** Width over height; 0 or less means free. */
    private float mRatio = -1f;
    private final Paint mMaskPaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTouchMode; // 0 none, 1 move, 2..5 corner lt, rt, lb, rb
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(Color.parseColor("#99000000"));
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3f);
    }

    /** Sets the frame (and the picture's rectangle) to rect, with a free ratio. */
    public void setCropRect(RectF rect) {
        if (rect == null) {
            return;
        }
        mImageRect.set(rect);
        mCropRect.set(rect);
        mRatio = -1f;
        invalidate();
    }

    /** Sets the biggest frame of the given width/height ratio centred inside the picture's rectangle. */
    public void setRatioCropRect(RectF imageRect, float ratio) {
        if (imageRect == null) {
            return;
        }
        mImageRect.set(imageRect);
        mRatio = ratio;
        if (ratio <= 0) {
            mCropRect.set(imageRect);
        } else {
            float w = imageRect.width();
            float h = w / ratio;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * ratio;
            }
            float cx = imageRect.centerX();
            float cy = imageRect.centerY();
            mCropRect.set(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    public float getRatio() {
        return mRatio;
    }

    /**
     * Cuts the frame's part out of source, where bitmapRect is the rectangle the picture is drawn in (view
     * coordinates, e.g. ImageViewTouch.getBitmapRect()).
     */
    public Bitmap cropBitmap(Bitmap source, RectF bitmapRect) {
        if (source == null || bitmapRect == null || bitmapRect.width() <= 0 || bitmapRect.height() <= 0) {
            return source;
        }
        float sx = source.getWidth() / bitmapRect.width();
        float sy = source.getHeight() / bitmapRect.height();
        int left = clamp(Math.round((mCropRect.left - bitmapRect.left) * sx), 0, source.getWidth() - 1);
        int top = clamp(Math.round((mCropRect.top - bitmapRect.top) * sy), 0, source.getHeight() - 1);
        int right = clamp(Math.round((mCropRect.right - bitmapRect.left) * sx), left + 1, source.getWidth());
        int bottom = clamp(Math.round((mCropRect.bottom - bitmapRect.top) * sy), top + 1, source.getHeight());
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(mCropRect, Path.Direction.CW);
        canvas.drawPath(mask, mMaskPaint);
        canvas.drawRect(mCropRect, mLinePaint);
        float c = 24f;
        float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
            {mCropRect.left, mCropRect.bottom}, {mCropRect.right, mCropRect.bottom}};
        for (float[] p : corners) {
            canvas.drawCircle(p[0], p[1], c / 3f, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchMode = hitTest(x, y);
                mLastX = x;
                mLastY = y;
                return mTouchMode != 0;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                if (mTouchMode == 1) {
                    move(dx, dy);
                } else if (mTouchMode >= 2) {
                    resize(mTouchMode, x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = 0;
                return true;
            default:
                return true;
        }
    }

    private int hitTest(float x, float y) {
        float r = 40f;
        if (near(x, y, mCropRect.left, mCropRect.top, r)) return 2;
        if (near(x, y, mCropRect.right, mCropRect.top, r)) return 3;
        if (near(x, y, mCropRect.left, mCropRect.bottom, r)) return 4;
        if (near(x, y, mCropRect.right, mCropRect.bottom, r)) return 5;
        return mCropRect.contains(x, y) ? 1 : 0;
    }

    private static boolean near(float x, float y, float px, float py, float r) {
        return Math.abs(x - px) <= r && Math.abs(y - py) <= r;
    }

    private void move(float dx, float dy) {
        dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, dx));
        dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, dy));
        mCropRect.offset(dx, dy);
    }

    private void resize(int corner, float x, float y) {
        // the opposite corner stays where it is
        float ax = (corner == 2 || corner == 4) ? mCropRect.right : mCropRect.left;
        float ay = (corner == 2 || corner == 3) ? mCropRect.bottom : mCropRect.top;
        x = Math.max(mImageRect.left, Math.min(mImageRect.right, x));
        y = Math.max(mImageRect.top, Math.min(mImageRect.bottom, y));
        float w = Math.max(MIN_SIZE, Math.abs(x - ax));
        float h = Math.max(MIN_SIZE, Math.abs(y - ay));
        if (mRatio > 0) {
            if (w / h > mRatio) {
                w = h * mRatio;
            } else {
                h = w / mRatio;
            }
        }
        float left = (corner == 2 || corner == 4) ? ax - w : ax;
        float top = (corner == 2 || corner == 3) ? ay - h : ay;
        RectF next = new RectF(left, top, left + w, top + h);
        if (mImageRect.isEmpty() || (next.left >= mImageRect.left - 0.5f && next.top >= mImageRect.top - 0.5f
            && next.right <= mImageRect.right + 0.5f && next.bottom <= mImageRect.bottom + 0.5f)) {
            mCropRect.set(next);
        }
    }
}
