// Stands in for WebRTC's org.webrtc.VideoEncoderFactory (google-webrtc is native-only and not served): lists
// the codecs it can encode; a VideoEncoderSelector is told which encoder is in use and when it broke.
package org.webrtc;

public interface VideoEncoderFactory {

    VideoCodecInfo[] getSupportedCodecs();

    public interface VideoEncoderSelector {
        void onCurrentEncoder(VideoCodecInfo info);

        /** The codec to switch to after the current encoder failed, or null to keep it. */
        VideoCodecInfo onEncoderBroken();
    }
}
