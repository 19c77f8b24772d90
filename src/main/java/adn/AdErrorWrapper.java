package adn;

import com.qq.e.comm.util.AdError;

/**
 * Carries a GDT load error to the loader's callback.
 */
public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }

    public int getErrorCode() {
        // A null error reads as code 0, and its message reads as null.
        return error == null ? 0 : error.getErrorCode();
    }

    public String getErrorMsg() {
        return error == null ? null : error.getErrorMsg();
    }
}
