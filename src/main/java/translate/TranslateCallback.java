package translate;

import callback.ReqRetCallback;

/**
 * Receives a translation result (a TranslateRet, or null with the failure message).
 */
public interface TranslateCallback extends ReqRetCallback {
}
