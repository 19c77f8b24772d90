package tasks;

/**
 * Told that a task was canceled.
 */
public interface OnCanceledListener {
    /**
     * Takes no arguments because a canceled task has neither a result nor an exception.
     */
    void onCanceled();
}
