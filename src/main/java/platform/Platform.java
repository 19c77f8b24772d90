package platform;

import app.platform.PlatformCompatBase;
import compat.PlatformCompat;

/**
 * Holds the platform helper chosen for this runtime.
 */
public final class Platform {
    /**
     * Created once when the class loads. PlatformSupport reads it on every call.
     */
    public static final PlatformCompat implementations = new PlatformCompatBase();

    private Platform() {
    }
}
