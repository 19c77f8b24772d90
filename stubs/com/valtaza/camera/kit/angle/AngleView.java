// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): a protractor overlay that
// draws a level reference line, a line tilted by the angle, the arc between them and the angle in degrees.
package com.valtaza.camera.kit.angle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class AngleView extends View {
    private float mAngle;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AngleView(Context context) {
        this(context, null);
    }

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(4f);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(48f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Degrees; positive turns the moving line anticlockwise from the level line. */
    public void setAngle(float angle) {
        mAngle = angle;
        invalidate();
    }

    public float getAngle() {
        return mAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) * 0.4f;
        canvas.drawLine(cx - r, cy, cx + r, cy, mLinePaint);
        double rad = Math.toRadians(mAngle);
        float ex = (float) (cx + r * Math.cos(rad));
        float ey = (float) (cy - r * Math.sin(rad));
        canvas.drawLine(cx, cy, ex, ey, mLinePaint);
        float ar = r * 0.3f;
        canvas.drawArc(new RectF(cx - ar, cy - ar, cx + ar, cy + ar), 0f, -mAngle, false, mLinePaint);
        canvas.drawText(String.format(Locale.US, "%.1f°", mAngle), cx, cy + r * 0.5f + mTextPaint.getTextSize(),
            mTextPaint);
    }
}
