// Stand-in for the maker's jigsaw module (com.valtaza.jigsaw, not served): the collage layouts for a piece count.
package com.valtaza.jigsaw.puzzle;

import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public final class PuzzleUtils {
    public static final int TYPE_SLANT = 0;
    public static final int TYPE_STRAIGHT = 1;

    private PuzzleUtils() {
    }

    /** The layout of the given type (0 slant, 1 straight) and theme for count pieces; a theme out of range is clamped. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        if (type == TYPE_SLANT && NumberSlantLayout.getThemeCount(count) > 0) {
            int t = Math.max(0, Math.min(theme, NumberSlantLayout.getThemeCount(count) - 1));
            return new NumberSlantLayout(count, t);
        }
        int t = Math.max(0, Math.min(theme, NumberStraightLayout.getThemeCount(count) - 1));
        return new NumberStraightLayout(count, t);
    }

    /**
     * Every layout for count pieces: the straight ones first, then the slant ones, so item 0 is the layout a
     * screen starts with (getPuzzleLayout(1, count, 0)).
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> list = new ArrayList<>();
        for (int t = 0; t < NumberStraightLayout.getThemeCount(count); t++) {
            list.add(new NumberStraightLayout(count, t));
        }
        for (int t = 0; t < NumberSlantLayout.getThemeCount(count); t++) {
            list.add(new NumberSlantLayout(count, t));
        }
        return list;
    }
}
