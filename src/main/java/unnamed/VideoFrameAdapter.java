/*
 * Applies capture adaptation parameters to a WebRTC frame: the frame is either dropped or cropped,
 * scaled and given a new timestamp, and only then handed to the processor.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;

public final class VideoFrameAdapter {
    public static void processFrame(VideoProcessor processor, VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters parameters) {
        videoFrame = adaptFrame(videoFrame, parameters);
        if (videoFrame != null) {
            processor.onFrameCaptured(videoFrame);
            // The adapted frame is created here, so it is released once the processor call
            // returns; the incoming frame is not released here.
            videoFrame.release();
        }
    }

    @Nullable
    public static VideoFrame adaptFrame(VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters parameters) {
        if (parameters.drop) return null;
        // The crop rectangle is scaled to scaleWidth by scaleHeight in a new buffer; the rotation
        // is kept and the timestamp is taken from the parameters.
        VideoFrame.Buffer buffer = videoFrame.getBuffer()
                .cropAndScale(parameters.cropX, parameters.cropY, parameters.cropWidth, parameters.cropHeight, parameters.scaleWidth, parameters.scaleHeight);
        return new VideoFrame(buffer, videoFrame.getRotation(), parameters.timestampNs);
    }
}
