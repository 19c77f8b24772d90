package app.platform;

/**
 * The Android SDK level of the running system, or null off Android.
 */
public final class VersionInfo {
    public static final Integer sdk = readSdk();

    private VersionInfo() {
    }

    private static Integer readSdk() {
        try {
            // Reflection keeps this loadable off Android; any throwable, such as a missing class,
            // yields null.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
