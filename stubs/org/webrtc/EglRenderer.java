// Stands in for WebRTC's org.webrtc.EglRenderer (google-webrtc is native-only and not served). Frames wait
// as the one pending frame (a newer one replaces it) until renderOnThread takes it on the render thread.
// There is no EGL surface here, so rendering consumes the frame and draws nothing.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

public class EglRenderer {
    private final String name;
    private final Object frameLock = new Object();
    private final Handler renderThreadHandler = new Handler(Looper.getMainLooper());
    private VideoFrame pendingFrame;
    private boolean released;

    public EglRenderer(String name) {
        this.name = name;
    }

    /** Keeps one reference to the frame until it is rendered; a frame still pending is dropped. */
    public void onFrame(VideoFrame frame) {
        boolean dropOldFrame;
        synchronized (this.frameLock) {
            if (this.released) {
                return;
            }
            dropOldFrame = this.pendingFrame != null;
            if (dropOldFrame) {
                this.pendingFrame.release();
            }
            frame.retain();
            this.pendingFrame = frame;
        }
        if (!dropOldFrame) {
            this.renderThreadHandler.post(() -> renderOnThread(this));
        }
    }

    /** Runs on the render thread: takes the pending frame, if any, and renders it. */
    public static void renderOnThread(EglRenderer renderer) {
        VideoFrame frame;
        synchronized (renderer.frameLock) {
            frame = renderer.pendingFrame;
            renderer.pendingFrame = null;
        }
        if (frame != null) {
            frame.release();
        }
    }

    public void release() {
        synchronized (this.frameLock) {
            this.released = true;
            if (this.pendingFrame != null) {
                this.pendingFrame.release();
                this.pendingFrame = null;
            }
        }
    }

    @Override
    public String toString() {
        return "EglRenderer(" + this.name + ")";
    }
}
