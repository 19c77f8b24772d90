package result;

/**
 * Told by the splash screen when it is time to go on to the main screen.
 */
public interface ResultListener {
    /**
     * Implementations open the main screen. The splash calls this when it has finished.
     */
    void jumpToMain();
}
