/*
 * Serves both as a pay-event callback and as an androidx Function. apply casts its input to the
 * type that kind expects and returns the result of ImageCapture.k for kind 1, ImageCapture.g for
 * kind 2, and ProcessCameraProvider.a for any other kind.
 */
package app.listeners;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.List;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class PayResultCallback implements IUserSysEvent.IPayEventCallback, Function {
    public final int kind;

    public PayResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 1:
                return ImageCapture.k((List) input);
            case 2:
                return ImageCapture.g((Boolean) input);
            default:
                return ProcessCameraProvider.a((CameraX) input);
        }
    }

    @Override
    public void onPayOk(boolean isVip) {
    }
}
