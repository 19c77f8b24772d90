package modes;

/**
 * Lazy initialisation modes: 1 synchronized, 2 safe publication, 3 none (not thread-safe).
 */
public final class LazyMode {
    private LazyMode() {
    }

    /**
     * The 0-based ordinal of the mode with the given 1-based number.
     */
    public static int ordinal(int mode) {
        // Example: 1 gives 0 and 3 gives 2. Other numbers pass through unchecked.
        return mode - 1;
    }
}
