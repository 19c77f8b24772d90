// Stand-in for the maker's jigsaw module (com.valtaza.jigsaw, not served): a collage layout, a list of areas
// given as polygons in the unit square (0..1 on both axes).
package com.valtaza.jigsaw.puzzle;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    /** Each area: x0, y0, x1, y1, ... of its corners in order, in the unit square. */
    protected final List<float[]> mAreas = new ArrayList<>();
    protected final int mTheme;

    protected PuzzleLayout(int theme) {
        mTheme = theme;
    }

    /** The layout's variant number within its kind and piece count. */
    public int getTheme() {
        return mTheme;
    }

    public int getAreaCount() {
        return mAreas.size();
    }

    protected void addRect(float l, float t, float r, float b) {
        mAreas.add(new float[]{l, t, r, t, r, b, l, b});
    }

    protected void addPolygon(float... xy) {
        mAreas.add(xy);
    }

    /** Area i's outline inside the rectangle bounds. */
    public Path getAreaPath(int i, RectF bounds) {
        float[] p = mAreas.get(i);
        Path path = new Path();
        for (int k = 0; k < p.length; k += 2) {
            float x = bounds.left + p[k] * bounds.width();
            float y = bounds.top + p[k + 1] * bounds.height();
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    /** The rectangle around area i inside bounds. */
    public RectF getAreaBounds(int i, RectF bounds) {
        float[] p = mAreas.get(i);
        float l = 1, t = 1, r = 0, b = 0;
        for (int k = 0; k < p.length; k += 2) {
            l = Math.min(l, p[k]);
            r = Math.max(r, p[k]);
            t = Math.min(t, p[k + 1]);
            b = Math.max(b, p[k + 1]);
        }
        return new RectF(bounds.left + l * bounds.width(), bounds.top + t * bounds.height(),
            bounds.left + r * bounds.width(), bounds.top + b * bounds.height());
    }
}
