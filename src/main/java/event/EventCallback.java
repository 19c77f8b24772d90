package event;

/**
 * Told when the splash step is over (shown, skipped or not shown at all), so the app can go on.
 */
public interface EventCallback {
    /**
     * Called both when the splash ad is dismissed and when none could be shown.
     */
    void onFinish();
}
