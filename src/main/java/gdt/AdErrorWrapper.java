package gdt;

import com.qq.e.comm.util.AdError;

/**
 * Carries a GDT error (load or video) to the mediation callback.
 */
public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }

    /**
     * A null error reads as code 0 and a null message, so callers need no null check.
     */
    public int getErrorCode() {
        return error == null ? 0 : error.getErrorCode();
    }

    public String getErrorMsg() {
        return error == null ? null : error.getErrorMsg();
    }
}
