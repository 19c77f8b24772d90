package app.dispatch;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * One entry of the camera filter strip: the filter it applies.
 */
public class FilterItem {
    /**
     * Passed unchanged to CameraActivity.applyFilter when this entry is clicked in the strip.
     */
    public final Filter filter;

    public FilterItem(Filter filter) {
        this.filter = filter;
    }
}
