// Stands in for WebRTC's org.webrtc.SurfaceViewRenderer (google-webrtc is native-only and not served): the
// SurfaceView that shows a call's video; frames go to its EglRenderer, which has no EGL surface here.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {
    private final EglRenderer eglRenderer;

    public SurfaceViewRenderer(Context context) {
        super(context);
        this.eglRenderer = new EglRenderer(getResourceName());
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.eglRenderer = new EglRenderer(getResourceName());
    }

    public void onFrame(VideoFrame frame) {
        this.eglRenderer.onFrame(frame);
    }

    public void release() {
        this.eglRenderer.release();
    }

    /** The view's id name for log lines, or empty when it has none. */
    private String getResourceName() {
        try {
            return getResources().getResourceEntryName(getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return "";
        }
    }
}
