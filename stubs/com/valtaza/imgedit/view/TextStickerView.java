// Stand-in for the maker's image-edit module (com.valtaza.imgedit, not served): shows the text typed in the
// linked EditText over the editor's picture; drag to move it; applyTo() draws it into the picture.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View {
    private String mText = "";
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Centre of the text in view coordinates; NaN until laid out. */
    private float mCenterX = Float.NaN;
    private float mCenterY = Float.NaN;
    private float mLastX, mLastY;
    private EditText mEditText;
    private final TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setText(s == null ? "" : s.toString());
        }
    };

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(64f);
    }

    /** The text follows what is typed in editText. */
    public void setEditText(EditText editText) {
        if (mEditText != null) {
            mEditText.removeTextChangedListener(mWatcher);
        }
        mEditText = editText;
        if (editText != null) {
            editText.addTextChangedListener(mWatcher);
            setText(editText.getText() == null ? "" : editText.getText().toString());
        }
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public int getTextColor() {
        return mTextPaint.getColor();
    }

    public void clearTextContent() {
        if (mEditText != null) {
            mEditText.setText(null);
        }
        setText("");
    }

    private void ensureCenter() {
        if (Float.isNaN(mCenterX)) {
            mCenterX = getWidth() / 2f;
            mCenterY = getHeight() / 2f;
        }
    }

    /** Draws the text's lines centred on (cx, cy). */
    private void drawText(Canvas canvas, float cx, float cy, Paint paint) {
        String[] lines = mText.split("\n");
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        float top = cy - lineH * lines.length / 2f - fm.ascent;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], cx, top + i * lineH, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText.isEmpty()) {
            return;
        }
        ensureCenter();
        drawText(canvas, mCenterX, mCenterY, mTextPaint);
    }

    /**
     * Draws the text into a copy of source, where bitmapRect is the rectangle source is shown in (view
     * coordinates, e.g. ImageViewTouch.getBitmapRect()).
     */
    public Bitmap applyTo(Bitmap source, RectF bitmapRect) {
        if (source == null || bitmapRect == null || bitmapRect.width() <= 0 || mText.isEmpty()) {
            return source;
        }
        ensureCenter();
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas c = new Canvas(out);
        float scale = source.getWidth() / bitmapRect.width();
        Paint p = new Paint(mTextPaint);
        p.setTextSize(mTextPaint.getTextSize() * scale);
        drawText(c, (mCenterX - bitmapRect.left) * scale, (mCenterY - bitmapRect.top) * scale, p);
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureCenter();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return !mText.isEmpty();
            case MotionEvent.ACTION_MOVE:
                mCenterX += event.getX() - mLastX;
                mCenterY += event.getY() - mLastY;
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
