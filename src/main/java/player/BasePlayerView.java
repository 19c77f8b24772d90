package player;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player view: the standard Jzvd player.
 */
public class BasePlayerView extends JzvdStd {
    public BasePlayerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML calls the constructor that takes attributes.
     */
    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
