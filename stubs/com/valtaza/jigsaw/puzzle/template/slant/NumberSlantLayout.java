// Stand-in for the maker's jigsaw module (com.valtaza.jigsaw, not served): slant layouts for a number of
// pieces (2 or more). Themes: 0 slanted columns, 1 slanted rows.
package com.valtaza.jigsaw.puzzle.template.slant;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberSlantLayout extends PuzzleLayout {

    /** How many themes exist for count pieces (none below 2). */
    public static int getThemeCount(int count) {
        return count < 2 ? 0 : 2;
    }

    public NumberSlantLayout(int count, int theme) {
        super(theme);
        int n = Math.max(1, count);
        float slant = 0.12f / n;
        for (int i = 0; i < n; i++) {
            float a0 = (float) i / n;
            float a1 = (float) (i + 1) / n;
            // dividers lean: +slant at one edge, -slant at the other; the outer edges stay straight
            float s0 = i == 0 ? 0 : slant;
            float s1 = i == n - 1 ? 0 : slant;
            if (theme == 1) {
                addPolygon(0, a0 + s0, 1, a0 - s0, 1, a1 - s1, 0, a1 + s1);
            } else {
                addPolygon(a0 + s0, 0, a1 + s1, 0, a1 - s1, 1, a0 - s0, 1);
            }
        }
    }
}
