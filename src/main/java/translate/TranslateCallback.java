package translate;

import callback.ToolbarClickListener;

/**
 * Receives a translation result (a TranslateRet, or null with the failure message).
 */
public interface TranslateCallback extends ToolbarClickListener {
}
