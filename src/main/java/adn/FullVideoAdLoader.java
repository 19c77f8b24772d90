package adn;

import android.util.SparseArray;

/**
 * Loads a GDT full-screen video ad and reports its events to the callback.
 */
public class FullVideoAdLoader {
    public AdCallback callback;

    /**
     * Reports a click (event 60004).
     */
    public void onClicked() {
        if (callback == null) {
            return;
        }
        SparseArray<Object> param = new SparseArray<>();
        param.put(-99999987, 60004);
        param.put(-99999985, Void.class);
        callback.apply(param);
    }
}
