// Stand-in for discrete-scrollview (com.yarolegovich.discretescrollview, not served): a RecyclerView that
// settles on one current item; g and b() are the shrinker's names of its "no position" value and its
// "current item changed" notification.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    /** No current item. */
    public static final int g = -1;

    /** Told when the current item changes. */
    public interface OnItemChangedListener {
        void onCurrentItemChanged(DiscreteScrollView view, int adapterPosition);
    }

    private final List<OnItemChangedListener> mListeners = new ArrayList<>();
    private int mCurrentItem = g;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        mListeners.add(listener);
    }

    /**
     * Changes only through scrollToCurrent here, unlike the library, which follows every settled
     * scroll.
     */
    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void scrollToCurrent(int position) {
        mCurrentItem = position;
        scrollToPosition(position);
        b();
    }

    /** Tells the listeners the current item (posted after a scroll settles). */
    public void b() {
        for (OnItemChangedListener l : mListeners) {
            l.onCurrentItemChanged(this, mCurrentItem);
        }
    }
}
