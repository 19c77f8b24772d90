// Stand-in for the stark SDK's device check (stark.common.basic.device): tells a real user's device from an
// emulator or test host, from the host's Build values, read at each check. The Robolectric host is no real user's
// device (no ads are loaded), unless a run gives it a real device's Build values.
package stark.common.basic.device;

import android.os.Build;

public final class DeviceCheckUtil {
    private static boolean sRealUserDevice;

    private DeviceCheckUtil() {
    }

    public static synchronized void init() {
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
