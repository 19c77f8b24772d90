package app.dispatch;

/**
 * Click listener of a layout or filter strip: carries the screen (target) that the clicked item is
 * applied to.
 */
public final class PuzzleLayoutListener {
    /**
     * MultiCallback casts target to CameraActivity when a filter is clicked.
     */
    public Object target;

    public PuzzleLayoutListener(Object target) {
        this.target = target;
    }
}
