/*
 * Keeps one shared static SparseArray in which key 0 maps to "_all".
 */
package app.cache;

import android.util.SparseArray;

public abstract class SparseLabels {
    public static final SparseArray labels = new SparseArray(1);

    static {
        labels.put(0, "_all");
    }
}
