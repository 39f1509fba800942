// Stands in for WebRTC's org.webrtc.VideoProcessor (google-webrtc is native-only and not served): receives
// captured frames, with the crop / scale / drop decision of the frame adapter as parameters.
package org.webrtc;

public interface VideoProcessor {

    void onFrameCaptured(VideoFrame frame);

    /** What the adapter decided for one frame: the crop rectangle, the output size, and whether to drop it. */
    public static class FrameAdaptationParameters {
        public final int cropX;
        public final int cropY;
        public final int cropWidth;
        public final int cropHeight;
        public final int scaleWidth;
        public final int scaleHeight;
        public final long timestampNs;
        public final boolean drop;

        public FrameAdaptationParameters(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth,
                int scaleHeight, long timestampNs, boolean drop) {
            this.cropX = cropX;
            this.cropY = cropY;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
            this.scaleWidth = scaleWidth;
            this.scaleHeight = scaleHeight;
            this.timestampNs = timestampNs;
            this.drop = drop;
        }
    }
}
