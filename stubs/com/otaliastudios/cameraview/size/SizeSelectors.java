// Stand-in for com.otaliastudios:cameraview (no camera device here): ready-made size selectors.
package com.otaliastudios.cameraview.size;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SizeSelectors {

    private SizeSelectors() {
    }

    /** Keeps the sizes that the filter accepts. */
    @NonNull
    public static SizeSelector withFilter(@NonNull SelectorFilter filter) {
        return source -> {
            List<Size> sizes = new ArrayList<>();
            for (Size size : source) {
                if (filter.accept(size)) {
                    sizes.add(size);
                }
            }
            return sizes;
        };
    }

    /** Keeps the sizes of at most area pixels. */
    @NonNull
    public static SizeSelector maxArea(int area) {
        return withFilter(size -> size.getHeight() * size.getWidth() <= area);
    }

    /** Keeps the sizes that every selector keeps. */
    @NonNull
    public static SizeSelector and(@NonNull SizeSelector... selectors) {
        return source -> {
            List<Size> sizes = source;
            for (SizeSelector selector : selectors) {
                sizes = selector.select(sizes);
            }
            return sizes;
        };
    }
}
