package seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A slider whose progress runs from 0 to its max progress.
 */
public class ProgressSlider extends View {
    /**
     * Defaults to 100. Nothing in this class changes it, so progress runs from 0 to 100.
     */
    private float maxProgress = 100f;

    public ProgressSlider(Context context) {
        super(context);
    }

    public ProgressSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMaxProgress() {
        return maxProgress;
    }
}
