/*
 * Click listener that forwards a click to RulerActivity's calibrate handler when kind is 0 and to
 * its back handler for any other kind.
 */
package flc.ast.activity;

import android.view.View;

public final class RulerClickListener implements View.OnClickListener {
    public final int kind;
    public final RulerActivity activity;

    public RulerClickListener(RulerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                RulerActivity.handleCalibrateClick(activity, view);
                break;
            default:
                RulerActivity.handleBackClick(activity, view);
                break;
        }
    }
}
