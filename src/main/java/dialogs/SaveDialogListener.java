package dialogs;

/**
 * Told on the main thread when the save dialog's picture has been written; path is null when the
 * save failed.
 */
public interface SaveDialogListener {
    /**
     * success is false exactly when path is null, as SaveImageTask reports it.
     */
    void onSaveResult(boolean success, String path);
}
