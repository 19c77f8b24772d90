package dialogs;

import stark.common.other.LanCode;

/**
 * Told which language was picked in the language popup.
 */
public interface ButtonClickListener {
    void onLanguageSelected(LanCode lanCode);
}
