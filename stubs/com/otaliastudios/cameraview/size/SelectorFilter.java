// Stand-in for com.otaliastudios:cameraview (no camera device here): a test on one size, for SizeSelectors.withFilter.
package com.otaliastudios.cameraview.size;

import androidx.annotation.NonNull;

public interface SelectorFilter {
    boolean accept(@NonNull Size size);
}
