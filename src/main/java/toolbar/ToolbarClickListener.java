package toolbar;

import android.view.View;

/**
 * Title bar clicks: the left (back) button, the title and the right button. Each does nothing
 * unless overridden.
 */
public interface ToolbarClickListener {
    /**
     * The defaults let implementers override only the clicks they handle.
     */
    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
