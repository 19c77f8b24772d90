// Stand-in for the maker's camera-kit module (com.valtaza.camera.kit, not served): the altimeter's help dialog.
package com.valtaza.camera.kit.height;

import android.app.Dialog;
import android.content.Context;

public class AltimeterHelpDialog extends Dialog {
    public AltimeterHelpDialog(Context context) {
        super(context);
    }

    /** The deferred close posted by the dialog. */
    public static void runDeferred(AltimeterHelpDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
