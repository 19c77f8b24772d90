// Stand-in for XPopup (com.lxj.xpopup, not served): a popup with a text field and a confirm button.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {
    public final EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
        // Only a text field; XPopup's popup also has a title and cancel and confirm buttons.
        et_input = new EditText(context);
        addView(et_input);
    }

    /** The deferred "focus the field and open the keyboard" posted when the popup shows. */
    public static void a(InputConfirmPopupView view) {
        view.et_input.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view.et_input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
