// Stand-in for XPopup (com.lxj.xpopup, not served): a popup shown in a PopupWindow, below (or beside) its anchor
// view when it has one, else in the middle of the screen. The content is built once, on the first show().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow mWindow;
    private boolean mCreated;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    private void ensureCreated() {
        if (mCreated) {
            return;
        }
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
        mCreated = true;
        onCreate();
    }

    public boolean isShow() {
        return mWindow != null && mWindow.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        ensureCreated();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // A plain PopupWindow shows the popup with no entry animation and no dimmed background
        // (hasShadowBg is never read), unlike XPopup, which animates its popups in and dims the
        // screen by default.
        mWindow = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOutsideTouchable(popupInfo.dismissOnTouchOutside);
        mWindow.setOnDismissListener(this::afterDismiss);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            PopupPosition pos = popupInfo.popupPosition == null ? PopupPosition.Bottom : popupInfo.popupPosition;
            switch (pos) {
                case Top:
                    mWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + getMeasuredHeight()));
                    break;
                case Left:
                    mWindow.showAsDropDown(anchor, -getMeasuredWidth(), -anchor.getHeight());
                    break;
                case Right:
                    mWindow.showAsDropDown(anchor, anchor.getWidth(), -anchor.getHeight());
                    break;
                default:
                    mWindow.showAsDropDown(anchor);
                    break;
            }
        } else {
            View root = rootView();
            if (root == null) {
                return this;
            }
            mWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        }
        onShow();
        return this;
    }

    private View rootView() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void dismiss() {
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    private void afterDismiss() {
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            mCreated = false;
        }
        onDismiss();
    }
}
