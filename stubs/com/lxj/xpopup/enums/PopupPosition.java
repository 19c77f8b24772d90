// Stand-in for XPopup (com.lxj.xpopup, not served): where an attached popup opens relative to its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
