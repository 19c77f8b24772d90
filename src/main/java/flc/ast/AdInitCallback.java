package flc.ast;

/**
 * Told once the ad set-up has finished, so the caller can go on (for example leave the start
 * screen).
 */
public interface AdInitCallback {
    /**
     * Invoked when ad set-up ends; no result is passed.
     */
    void onComplete();
}
