package platform;

import app.random.RandomSource;

/**
 * Entry point for platform services; delegates to the helper chosen in {@link Platform}.
 */
public final class PlatformSupport {
    public static final PlatformSupport IMPLEMENTATION = new PlatformSupport();

    private PlatformSupport() {
    }

    public RandomSource defaultRandom() {
        // Delegates each call, so the random source depends on Platform.implementations alone.
        return Platform.implementations.defaultPlatformRandom();
    }
}
