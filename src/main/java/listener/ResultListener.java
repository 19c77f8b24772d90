package listener;

/**
 * Receives the outcome of a request: success flag, message and data.
 */
public interface ResultListener {
    /**
     * Implementations should check success before relying on msg or data.
     */
    void onResult(boolean success, String msg, Object data);
}
