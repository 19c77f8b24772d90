package ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Builds the parts of a title bar: left (title) view, centred marquee title, right view and the
 * bottom divider.
 */
public interface ViewFactory {
    TextView createTitleView(Context context);

    TextView createMarqueeView(Context context);

    TextView createTrailingView(Context context);

    /**
     * The divider is a plain View, not a TextView, and goes under the bar.
     */
    View createDividerView(Context context);
}
