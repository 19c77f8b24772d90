package compat;

import app.random.RandomSource;
import random.LegacyRandomSource;

/**
 * Platform-dependent helpers; subclasses choose what the running platform supports best.
 */
public class PlatformCompat {

    /**
     * The random source for this platform; the base gives the per-thread java.util.Random one.
     */
    public RandomSource defaultPlatformRandom() {
        return new LegacyRandomSource();
    }

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when both arguments are the same
     * throwable, and NullPointerException when exception is null.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
