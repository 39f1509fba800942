/*
 * Immutable pairing of an android.hardware.Camera with an integer camera id; the constructor takes
 * the id first.
 */
package unnamed;

import android.hardware.Camera;

import androidx.annotation.NonNull;

public final class CameraHolder {
    public final Camera camera;
    public final int cameraId;

    public CameraHolder(int i, @NonNull Camera camera) {
        this.camera = camera;
        this.cameraId = i;
    }
}
