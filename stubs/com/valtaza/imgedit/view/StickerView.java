// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): stickers over the editor's
// picture; drag one to move it, pinch to resize it; applyTo() draws them into the picture.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    /** One sticker: its bitmap and where it is drawn (view coordinates). */
    public static class StickerItem {
        public final Bitmap bitmap;
        public final Matrix matrix = new Matrix();

        StickerItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public RectF getDstRect() {
            RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(r);
            return r;
        }
    }

    private final List<StickerItem> mItems = new ArrayList<>();
    private StickerItem mCurrent;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX, mLastY, mLastDist;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setStrokeWidth(2f);
        mBorder.setColor(Color.WHITE);
    }

    /** Adds a sticker in the middle of the view, a third of the view's width wide; it becomes the current one. */
    public void addSticker(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        StickerItem item = new StickerItem(bitmap);
        float vw = getWidth() > 0 ? getWidth() : bitmap.getWidth() * 3f;
        float vh = getHeight() > 0 ? getHeight() : bitmap.getHeight() * 3f;
        float scale = vw / 3f / bitmap.getWidth();
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((vw - bitmap.getWidth() * scale) / 2f, (vh - bitmap.getHeight() * scale) / 2f);
        mItems.add(item);
        mCurrent = item;
        invalidate();
    }

    public List<StickerItem> getStickers() {
        return mItems;
    }

    public void clear() {
        mItems.clear();
        mCurrent = null;
        invalidate();
    }

    /**
     * Draws the stickers into a copy of source, where bitmapRect is the rectangle source is shown in (view
     * coordinates, e.g. ImageViewTouch.getBitmapRect()).
     */
    public Bitmap applyTo(Bitmap source, RectF bitmapRect) {
        if (source == null || bitmapRect == null || bitmapRect.width() <= 0) {
            return source;
        }
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas c = new Canvas(out);
        Matrix toBitmap = new Matrix();
        toBitmap.postTranslate(-bitmapRect.left, -bitmapRect.top);
        toBitmap.postScale(source.getWidth() / bitmapRect.width(), source.getHeight() / bitmapRect.height());
        for (StickerItem item : mItems) {
            Matrix m = new Matrix(item.matrix);
            m.postConcat(toBitmap);
            c.drawBitmap(item.bitmap, m, mPaint);
        }
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : mItems) {
            canvas.drawBitmap(item.bitmap, item.matrix, mPaint);
            if (item == mCurrent) {
                canvas.drawRect(item.getDstRect(), mBorder);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = null;
                for (int i = mItems.size() - 1; i >= 0; i--) {
                    if (mItems.get(i).getDstRect().contains(event.getX(), event.getY())) {
                        mCurrent = mItems.get(i);
                        break;
                    }
                }
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return mCurrent != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                mLastDist = distance(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent == null) {
                    return false;
                }
                if (event.getPointerCount() >= 2) {
                    float d = distance(event);
                    if (mLastDist > 0 && d > 0) {
                        RectF r = mCurrent.getDstRect();
                        mCurrent.matrix.postScale(d / mLastDist, d / mLastDist, r.centerX(), r.centerY());
                    }
                    mLastDist = d;
                } else {
                    mCurrent.matrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent e) {
        if (e.getPointerCount() < 2) {
            return 0f;
        }
        float dx = e.getX(0) - e.getX(1);
        float dy = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
