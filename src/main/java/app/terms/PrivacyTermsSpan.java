/*
 * Clickable text span in a terms dialog that opens the privacy page or the user-terms page for the
 * host's activity and draws without underline.
 */
package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dialog.TermsDialogHelper;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;

public final class PrivacyTermsSpan extends ClickableSpan {
    public final int kind;
    public final TermsDialogHelper host;

    public PrivacyTermsSpan(TermsDialogHelper helper, int kind) {
        super();
        this.kind = kind;
        this.host = helper;
    }

    @Override
    public final void onClick(View widget) {
        // kind 0 opens the privacy policy, any other value the user terms
        switch (this.kind) {
            case 0:
                // host.activity must be a BaseActivityWithTerms; a wrong type fails only on click.
                BaseWebviewActivity.openAssetPrivacy((BaseActivityWithTerms) this.host.activity);
                return;
            default:
                BaseWebviewActivity.openAssetTerms((BaseActivityWithTerms) this.host.activity);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Both kinds turn underlining off. super.updateDrawState is not called, so the span also
        // skips ClickableSpan's default link color and keeps the text paint's own color.
        switch (this.kind) {
            case 0:
                ds.setUnderlineText(false);
                return;
            default:
                ds.setUnderlineText(false);
                return;
        }
    }
}
