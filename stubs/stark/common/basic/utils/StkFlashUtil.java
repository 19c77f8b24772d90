// Stand-in for the stark SDK's flashlight helper (stark.common.basic.utils): the torch of the first camera with a
// flash unit, through the platform's CameraManager.setTorchMode.
package stark.common.basic.utils;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

public final class StkFlashUtil {
    private static final String TAG = "StkFlashUtil";
    private static boolean sFlashOn;

    private StkFlashUtil() {
    }

    /** Whether the torch is on. */
    public static boolean isFlashlightEnable() {
        return sFlashOn;
    }

    /** Turns the torch on or off; returns whether that worked. */
    public static boolean setFlashlightStatus(boolean on) {
        try {
            CameraManager manager = (CameraManager) Utils.getApp().getSystemService(Context.CAMERA_SERVICE);
            if (manager == null) {
                return false;
            }
            String cameraId = findFlashCamera(manager);
            if (cameraId == null) {
                Log.w(TAG, "no camera with a flash unit");
                return false;
            }
            manager.setTorchMode(cameraId, on);
            sFlashOn = on;
            return true;
        } catch (Exception e) {
            Log.e(TAG, "setTorchMode failed", e);
            return false;
        }
    }

    private static String findFlashCamera(CameraManager manager) throws Exception {
        String first = null;
        for (String id : manager.getCameraIdList()) {
            if (first == null) {
                first = id;
            }
            try {
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    return id;
                }
            } catch (Exception ignored) {
            }
        }
        return first;
    }
}
