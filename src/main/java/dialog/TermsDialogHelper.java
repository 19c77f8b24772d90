package dialog;

import android.app.Activity;

/**
 * Builds the user-terms dialog for an activity; its buttons and links act on that activity.
 */
public class TermsDialogHelper {
    public final Activity activity;

    public TermsDialogHelper(Activity activity) {
        this.activity = activity;
    }
}
