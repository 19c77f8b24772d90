/*
 * Chooses the default random source by the SDK level read from VersionInfo, returning the legacy
 * source for a known level below 34 and the platform source otherwise, including when the level is
 * null.
 */
package app.platform;

import compat.PlatformCompat;
import platformrandom.PlatformRandomSource;
import random.LegacyRandomSource;
import app.random.RandomSource;

public class PlatformCompatBase extends PlatformCompat {

    @Override
    public final RandomSource defaultPlatformRandom() {
        // Only a known SDK below 34 gets the legacy source
        Integer sdk = VersionInfo.sdk;
        if (sdk != null && sdk < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new LegacyRandomSource();
        }
        return new PlatformRandomSource();
    }
}
