// Stand-in for TitleBar (com.hjq.bar, not served): a title bar with a left (back) text, a centred title and a
// right text; it listens to its own layout changes to keep the title centred between them.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        // The AttributeSet goes only to FrameLayout, so title, left and right texts set in XML are
        // ignored here, unlike the library's TitleBar, which reads them from the layout
        // attributes.
        super(context, attrs);
        mLeftView = new TextView(context);
        mTitleView = new TextView(context);
        mRightView = new TextView(context);
        // The left part starts as the text "<" rather than the library's default back-arrow icon.
        mLeftView.setText("<");
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
            Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
            Gravity.END | Gravity.CENTER_VERTICAL));
        for (TextView v : new TextView[]{mLeftView, mTitleView, mRightView}) {
            v.setGravity(Gravity.CENTER);
            v.setOnClickListener(this::onPartClick);
        }
        addOnLayoutChangeListener(this);
    }

    private void onPartClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        } else {
            mListener.onTitleClick(v);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    /** Keeps the title from running under the side texts: it gets the width between them. */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
        int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
        int side = Math.max(mLeftView.getWidth(), mRightView.getWidth());
        int maxWidth = Math.max(0, (right - left) - 2 * side);
        if (maxWidth > 0 && mTitleView.getMaxWidth() != maxWidth) {
            mTitleView.setMaxWidth(maxWidth);
        }
        // listen again after this pass, for the next size change
        post(() -> addOnLayoutChangeListener(this));
    }
}
