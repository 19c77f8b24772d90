// Stand-in for the maker's jigsaw module (com.valtaza.jigsaw, not served): draws the pieces into the layout's
// areas (each centre-cropped to its area) with the dividing lines; with touch enabled a piece can be dragged
// inside its area, and dropping it on another area swaps the two pieces.
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private PuzzleLayout mLayout;
    private final List<Bitmap> mPieces = new ArrayList<>();
    /** Extra offset of each piece inside its area, in view pixels. */
    private final List<float[]> mOffsets = new ArrayList<>();
    private boolean mTouchEnable = true;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPiecePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int mTouchArea = -1;
    private float mDownX, mDownY, mLastX, mLastY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(4f);
        mLinePaint.setColor(Color.WHITE);
    }

    public void setTouchEnable(boolean enable) {
        mTouchEnable = enable;
    }

    public boolean isTouchEnable() {
        return mTouchEnable;
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setLineSize(float size) {
        mLinePaint.setStrokeWidth(size);
        invalidate();
    }

    /** Shows a new layout; the pieces are dropped (addPieces puts them in again). */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        mOffsets.clear();
        invalidate();
    }

    public PuzzleLayout getPuzzleLayout() {
        return mLayout;
    }

    /** Puts the bitmaps into the areas in order (one per area; extra bitmaps are left out). */
    public void addPieces(List<Bitmap> bitmaps) {
        mPieces.clear();
        mOffsets.clear();
        if (bitmaps != null) {
            int max = mLayout == null ? bitmaps.size() : mLayout.getAreaCount();
            for (int i = 0; i < bitmaps.size() && i < max; i++) {
                mPieces.add(bitmaps.get(i));
                mOffsets.add(new float[2]);
            }
        }
        invalidate();
    }

    public void addPiece(Bitmap bitmap) {
        if (mLayout == null || mPieces.size() < mLayout.getAreaCount()) {
            mPieces.add(bitmap);
            mOffsets.add(new float[2]);
            invalidate();
        }
    }

    public List<Bitmap> getPieces() {
        return mPieces;
    }

    private RectF contentBounds() {
        float half = mLinePaint.getStrokeWidth() / 2f;
        return new RectF(getPaddingLeft() + half, getPaddingTop() + half,
            getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
    }

    /** Centre-crop matrix of bitmap into rect, plus the piece's offset (kept so the area stays covered). */
    private Matrix pieceMatrix(Bitmap bm, RectF rect, float[] offset) {
        float scale = Math.max(rect.width() / bm.getWidth(), rect.height() / bm.getHeight());
        float dw = bm.getWidth() * scale;
        float dh = bm.getHeight() * scale;
        float maxX = (dw - rect.width()) / 2f;
        float maxY = (dh - rect.height()) / 2f;
        offset[0] = Math.max(-maxX, Math.min(maxX, offset[0]));
        offset[1] = Math.max(-maxY, Math.min(maxY, offset[1]));
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postTranslate(rect.centerX() - dw / 2f + offset[0], rect.centerY() - dh / 2f + offset[1]);
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayout == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF bounds = contentBounds();
        for (int i = 0; i < mLayout.getAreaCount(); i++) {
            Path path = mLayout.getAreaPath(i, bounds);
            if (i < mPieces.size() && mPieces.get(i) != null && !mPieces.get(i).isRecycled()) {
                Bitmap bm = mPieces.get(i);
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(bm, pieceMatrix(bm, mLayout.getAreaBounds(i, bounds), mOffsets.get(i)), mPiecePaint);
                canvas.restore();
            }
            canvas.drawPath(path, mLinePaint);
        }
    }

    private int areaAt(float x, float y) {
        if (mLayout == null) {
            return -1;
        }
        RectF bounds = contentBounds();
        Region clip = new Region(0, 0, Math.max(1, getWidth()), Math.max(1, getHeight()));
        for (int i = 0; i < mLayout.getAreaCount(); i++) {
            Region r = new Region();
            r.setPath(mLayout.getAreaPath(i, bounds), clip);
            if (r.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnable) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchArea = areaAt(x, y);
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                return mTouchArea >= 0 && mTouchArea < mPieces.size();
            case MotionEvent.ACTION_MOVE:
                if (mTouchArea >= 0 && mTouchArea < mOffsets.size()) {
                    float[] o = mOffsets.get(mTouchArea);
                    o[0] += x - mLastX;
                    o[1] += y - mLastY;
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP: {
                int drop = areaAt(x, y);
                if (mTouchArea >= 0 && drop >= 0 && drop != mTouchArea && drop < mPieces.size()
                    && mTouchArea < mPieces.size()) {
                    Bitmap a = mPieces.get(mTouchArea);
                    mPieces.set(mTouchArea, mPieces.get(drop));
                    mPieces.set(drop, a);
                    mOffsets.set(mTouchArea, new float[2]);
                    mOffsets.set(drop, new float[2]);
                    invalidate();
                }
                mTouchArea = -1;
                return true;
            }
            default:
                mTouchArea = -1;
                return true;
        }
    }
}
