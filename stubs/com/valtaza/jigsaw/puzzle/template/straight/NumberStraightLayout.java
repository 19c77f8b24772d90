// Stand-in for the maker's jigsaw module (com.valtaza.jigsaw, not served): straight (rectangular) layouts for
// a number of pieces. Themes: 0 columns, 1 rows, 2 grid, 3 one big piece on the left and the rest stacked.
package com.valtaza.jigsaw.puzzle.template.straight;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

public class NumberStraightLayout extends PuzzleLayout {

    /** How many themes exist for count pieces. */
    public static int getThemeCount(int count) {
        if (count <= 1) {
            return 1;
        }
        return count == 2 ? 2 : 4;
    }

    public NumberStraightLayout(int count, int theme) {
        super(theme);
        int n = Math.max(1, count);
        if (n == 1) {
            addRect(0, 0, 1, 1);
            return;
        }
        switch (theme) {
            case 1:
                for (int i = 0; i < n; i++) {
                    addRect(0, (float) i / n, 1, (float) (i + 1) / n);
                }
                break;
            case 2: {
                int cols = (int) Math.ceil(Math.sqrt(n));
                int rows = (int) Math.ceil((double) n / cols);
                int placed = 0;
                for (int r = 0; r < rows; r++) {
                    int inRow = Math.min(cols, n - placed);
                    for (int c = 0; c < inRow; c++) {
                        addRect((float) c / inRow, (float) r / rows, (float) (c + 1) / inRow, (float) (r + 1) / rows);
                    }
                    placed += inRow;
                }
                break;
            }
            case 3: {
                addRect(0, 0, 0.5f, 1);
                int rest = n - 1;
                for (int i = 0; i < rest; i++) {
                    addRect(0.5f, (float) i / rest, 1, (float) (i + 1) / rest);
                }
                break;
            }
            default:
                for (int i = 0; i < n; i++) {
                    addRect((float) i / n, 0, (float) (i + 1) / n, 1);
                }
                break;
        }
    }
}
