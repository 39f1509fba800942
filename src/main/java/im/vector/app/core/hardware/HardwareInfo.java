package im.vector.app.core.hardware;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers questions about the device's hardware.
 */
public final class HardwareInfo {
    private final Context context;

    public HardwareInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * True when one of the cameras faces away from the screen. A device without the camera
     * service, or whose cameras can't be listed, counts as having none.
     */
    public final boolean hasBackCamera() {
        Object service = context.getSystemService(Context.CAMERA_SERVICE);
        if (!(service instanceof CameraManager)) {
            return false;
        }
        CameraManager manager = (CameraManager) service;
        try {
            for (String cameraId : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
