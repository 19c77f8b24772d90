/*
 * Abstract Random provider with one shared default, taken from PlatformSupport when the class
 * loads.
 */
package app.random;

import java.util.Random;

import platform.PlatformSupport;

public abstract class RandomSource {
    public static final RandomSource DEFAULT = PlatformSupport.IMPLEMENTATION.defaultRandom();

    public abstract Random random();
}
