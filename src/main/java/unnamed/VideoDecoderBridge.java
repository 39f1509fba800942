/*
 * Native-called factory that returns 0 for every decoder it is given.
 */
package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.VideoDecoder;

public final class VideoDecoderBridge {
    @CalledByNative
    public static long createNativeDecoder(VideoDecoder videoDecoder) {
        return 0L;
    }
}
