// Stands in for WebRTC's org.webrtc.VideoCodecInfo (google-webrtc is native-only and not served): a codec
// name ("VP8", "H264", ...) with its SDP format parameters.
package org.webrtc;

import java.util.Locale;
import java.util.Map;

public class VideoCodecInfo {
    public final String name;
    public final Map<String, String> params;

    public VideoCodecInfo(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCodecInfo)) {
            return false;
        }
        VideoCodecInfo info = (VideoCodecInfo) other;
        return this.name.equalsIgnoreCase(info.name) && this.params.equals(info.params);
    }

    @Override
    public int hashCode() {
        return 31 * this.name.toUpperCase(Locale.ROOT).hashCode() + this.params.hashCode();
    }
}
