// Stands in for WebRTC's org.webrtc.SurfaceTextureHelper (google-webrtc is native-only and not served). It
// owns the handler thread that texture frames are delivered on; changes are posted to that thread as in
// the real helper. There is no SurfaceTexture here.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

public class SurfaceTextureHelper {
    private final Handler handler;
    /** Clockwise rotation given to the frames this helper delivers. */
    private volatile int frameRotation;
    private boolean isQuitting;

    public SurfaceTextureHelper(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return this.handler;
    }

    public void setFrameRotation(int rotation) {
        this.handler.post(() -> this.frameRotation = rotation);
    }

    /** Stops the helper; its handler thread quits unless it is the main thread. */
    public void dispose() {
        this.handler.post(() -> {
            if (this.isQuitting) {
                return;
            }
            this.isQuitting = true;
            Looper looper = this.handler.getLooper();
            if (looper != Looper.getMainLooper()) {
                looper.quitSafely();
            }
        });
    }
}
