package dialogs;

import stark.common.other.LanCode;

/**
 * Told which language was picked in the language popup.
 */
public interface LanguageSelectListener {
    /**
     * Receives the LanCode of the entry the user picked.
     */
    void onLanguageSelected(LanCode lanCode);
}
