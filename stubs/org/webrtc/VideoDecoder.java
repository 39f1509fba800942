// Stands in for WebRTC's org.webrtc.VideoDecoder (google-webrtc is native-only and not served). The project
// only hands decoders to unnamed/VideoDecoderBridge; a decoder is known by its implementation name.
package org.webrtc;

public interface VideoDecoder {
    String getImplementationName();
}
