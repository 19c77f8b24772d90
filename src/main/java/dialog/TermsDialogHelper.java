package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.terms.AgreeClickListener;
import app.terms.PrivacyTermsSpan;

/**
 * Builds the user-terms dialog for an activity; its buttons and links act on that activity.
 */
public class TermsDialogHelper {
    public final Activity activity;

    public TermsDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the terms with links to the user terms and the privacy policy; "Disagree" ends the app,
     * "Agree" goes on. It cannot be dismissed otherwise.
     */
    public AlertDialog show() {
        String terms = "User Terms";
        String privacy = "Privacy Policy";
        String text = "Please read the " + terms + " and the " + privacy
                + " before you use the app. Tap Agree to accept them and go on.";
        SpannableString message = new SpannableString(text);
        // indexOf finds the first occurrence, so neither phrase may appear earlier in the text, or
        // its link would cover the wrong words.
        int t = text.indexOf(terms);
        int p = text.indexOf(privacy);
        // The second argument picks the link target: 1 goes on the terms phrase and 0 on the
        // privacy phrase.
        message.setSpan(new PrivacyTermsSpan(this, 1), t, t + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new PrivacyTermsSpan(this, 0), p, p + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvMessage = new TextView(activity);
        // 20 dp converted to pixels; for example, density 3 gives 60 px. The bottom padding stays
        // 0.
        int pad = Math.round(20 * activity.getResources().getDisplayMetrics().density);
        tvMessage.setPadding(pad, pad, pad, 0);
        tvMessage.setText(message);
        // Without LinkMovementMethod the clickable spans would not react to taps.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Not cancelable, so the back key and outside taps do not close it; only Agree or Disagree
        // does.
        return new AlertDialog.Builder(activity)
                .setTitle("User Terms and Privacy Policy")
                .setView(tvMessage)
                .setCancelable(false)
                .setNegativeButton("Disagree", new AgreeClickListener(this, 0))
                .setPositiveButton("Agree", new AgreeClickListener(this, 1))
                .show();
    }
}
