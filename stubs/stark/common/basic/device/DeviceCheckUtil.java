// Stand-in for the stark SDK's device check (stark.common.basic.device): tells a real user's device from an
// emulator or test host. Here no device is a real user's one (no ads are loaded), unless a run sets otherwise.
package stark.common.basic.device;

import android.os.Build;

public final class DeviceCheckUtil {
    private static boolean sInited;
    private static boolean sRealUserDevice;

    private DeviceCheckUtil() {
    }

    public static synchronized void init() {
        if (sInited) {
            return;
        }
        sInited = true;
        String fingerprint = String.valueOf(Build.FINGERPRINT).toLowerCase();
        String model = String.valueOf(Build.MODEL).toLowerCase();
        String hardware = String.valueOf(Build.HARDWARE).toLowerCase();
        boolean emulator = fingerprint.startsWith("generic") || fingerprint.contains("robolectric")
                || fingerprint.contains("unknown") || model.contains("emulator") || model.contains("sdk")
                || model.contains("robolectric") || hardware.contains("goldfish") || hardware.contains("ranchu")
                || hardware.contains("robolectric");
        sRealUserDevice = !emulator;
    }

    public static boolean isRealUserDevice() {
        init();
        return sRealUserDevice;
    }
}
