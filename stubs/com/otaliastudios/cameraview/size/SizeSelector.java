// Stand-in for com.otaliastudios:cameraview (no camera device here): picks the allowed sizes out of the
// sizes a camera offers.
package com.otaliastudios.cameraview.size;

import androidx.annotation.NonNull;

import java.util.List;

public interface SizeSelector {
    /** Returns the sizes of source that this selector allows, in order of preference. */
    @NonNull
    List<Size> select(@NonNull List<Size> source);
}
