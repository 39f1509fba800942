// Stands in for WebRTC's org.webrtc.VideoFrame (google-webrtc is native-only and not served): a reference
// counted pixel buffer with its rotation and capture time, and the Buffer / I420Buffer interfaces.
package org.webrtc;

import java.nio.ByteBuffer;

public class VideoFrame {

    /** Pixel data of a frame; reference counted, starting at one reference. */
    public interface Buffer {
        int getWidth();

        int getHeight();

        /** This buffer as I420; the caller owns one reference of the result. */
        I420Buffer toI420();

        void retain();

        void release();

        /** A new buffer with the crop rectangle scaled to scaleWidth x scaleHeight. */
        Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight);
    }

    /** Planar YUV 4:2:0: a full-size Y plane and U and V planes of half width and height. */
    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    /**
     * Takes over the caller's reference to buffer. rotation is clockwise degrees: 0, 90, 180 or 270.
     */
    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        if (buffer == null) {
            throw new IllegalArgumentException("buffer not allowed to be null");
        }
        if (rotation % 90 != 0) {
            throw new IllegalArgumentException("rotation must be a multiple of 90");
        }
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return this.buffer;
    }

    public int getRotation() {
        return this.rotation;
    }

    public long getTimestampNs() {
        return this.timestampNs;
    }

    /** Width after rotation. */
    public int getRotatedWidth() {
        return this.rotation % 180 == 0 ? this.buffer.getWidth() : this.buffer.getHeight();
    }

    /** Height after rotation. */
    public int getRotatedHeight() {
        return this.rotation % 180 == 0 ? this.buffer.getHeight() : this.buffer.getWidth();
    }

    public void retain() {
        this.buffer.retain();
    }

    public void release() {
        this.buffer.release();
    }
}
