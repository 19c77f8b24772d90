// Stand-in for XPopup (com.lxj.xpopup, not served): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
}
