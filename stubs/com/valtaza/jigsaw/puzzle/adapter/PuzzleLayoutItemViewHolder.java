// Stand-in for the maker's jigsaw module (com.valtaza.jigsaw, not served): a row of the layout picker; it draws
// the bound layout's outline as the item view's foreground picture (blue when selected, grey otherwise).
package com.valtaza.jigsaw.puzzle.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class PuzzleLayoutItemViewHolder extends RecyclerView.ViewHolder {
    private PuzzleLayout mLayout;
    private int mBindPos = -1;
    private final OutlineDrawable mOutline = new OutlineDrawable();

    public PuzzleLayoutItemViewHolder(View itemView) {
        super(itemView);
        itemView.setForeground(mOutline);
    }

    public void bindData(PuzzleLayout layout, int position) {
        mLayout = layout;
        mBindPos = position;
        mOutline.invalidateSelf();
    }

    public void showSelectView(boolean selected) {
        mOutline.selected = selected;
        itemView.setSelected(selected);
        mOutline.invalidateSelf();
    }

    public int getBindPos() {
        return mBindPos;
    }

    public PuzzleLayout getPuzzleLayout() {
        return mLayout;
    }

    private final class OutlineDrawable extends Drawable {
        boolean selected;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        OutlineDrawable() {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3f);
        }

        @Override
        public void draw(Canvas canvas) {
            if (mLayout == null) {
                return;
            }
            Rect b = getBounds();
            float inset = Math.min(b.width(), b.height()) * 0.1f;
            RectF area = new RectF(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset);
            paint.setColor(selected ? Color.parseColor("#2B6AFF") : Color.parseColor("#999999"));
            for (int i = 0; i < mLayout.getAreaCount(); i++) {
                canvas.drawPath(mLayout.getAreaPath(i, area), paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
