/*
 * Mirrors an edit field into an AddTextFragment's text sticker view; of the three TextWatcher
 * callbacks, only afterTextChanged does anything.
 */
package editing;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.fragment.edit.AddTextFragment;

/**
 * Shows the typed text on the panel's text sticker.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final AddTextFragment fragment;

    public TextChangeWatcher(AddTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Copies the whole current text, not just the changed span, so each edit fully replaces
        // the sticker's text.
        AddTextFragment.getTextStickerView(fragment).setText(s.toString());
    }
}
