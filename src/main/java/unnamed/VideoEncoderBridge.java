/*
 * Static entry points for native code: one reports a factory's supported codecs, the other
 * supplies an encoder selector.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public final class VideoEncoderBridge {
    @CalledByNative
    public static VideoEncoderFactory.VideoEncoderSelector
    createEncoderSelector(VideoEncoderFactory factory) {
        // Returns null for every factory, so no selector is supplied.
        return null;
    }

    @CalledByNative
    public static VideoCodecInfo[] listSupportedCodecs(VideoEncoderFactory factory) {
        return factory.getSupportedCodecs();
    }
}
