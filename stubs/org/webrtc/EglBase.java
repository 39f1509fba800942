// Stands in for WebRTC's org.webrtc.EglBase (google-webrtc is native-only and not served). The project only
// keeps one shared instance (unnamed/EglHolder); without EGL there is nothing to hold but its release.
package org.webrtc;

public interface EglBase {
    /** Frees the EGL context and surfaces. */
    void release();
}
