// Stands in for WebRTC's org.webrtc.VideoFileRenderer (google-webrtc is native-only and not served): writes
// frames to a .y4m file (YUV4MPEG2, I420), each cropped to the file's aspect ratio, scaled and rotated
// upright. Work is done on the calling thread instead of the real render and file threads.
package org.webrtc;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class VideoFileRenderer {
    private final FileOutputStream videoOutFile;
    private final int outputFileWidth;
    private final int outputFileHeight;
    private final byte[] outputFrameBuffer;

    public VideoFileRenderer(String outputFile, int outputFileWidth, int outputFileHeight) throws IOException {
        if (outputFileWidth % 2 == 1 || outputFileHeight % 2 == 1) {
            throw new IllegalArgumentException("Does not support uneven width or height");
        }
        this.outputFileWidth = outputFileWidth;
        this.outputFileHeight = outputFileHeight;
        this.outputFrameBuffer = new byte[outputFileWidth * outputFileHeight * 3 / 2];
        this.videoOutFile = new FileOutputStream(outputFile);
        this.videoOutFile.write(("YUV4MPEG2 C420 W" + outputFileWidth + " H" + outputFileHeight + " Ip F30:1 A1:1\n")
                .getBytes(StandardCharsets.US_ASCII));
    }

    /** Crops the frame to the file's aspect ratio, scales it to the file size and writes it. */
    public void onFrame(VideoFrame frame) {
        VideoFrame.Buffer buffer = frame.getBuffer();
        boolean upright = frame.getRotation() % 180 == 0;
        int targetWidth = upright ? this.outputFileWidth : this.outputFileHeight;
        int targetHeight = upright ? this.outputFileHeight : this.outputFileWidth;
        float frameAspectRatio = (float) buffer.getWidth() / buffer.getHeight();
        float fileAspectRatio = (float) targetWidth / targetHeight;
        int cropWidth = buffer.getWidth();
        int cropHeight = buffer.getHeight();
        if (fileAspectRatio > frameAspectRatio) {
            cropHeight = (int) (cropHeight * (frameAspectRatio / fileAspectRatio));
        } else {
            cropWidth = (int) (cropWidth * (fileAspectRatio / frameAspectRatio));
        }
        int cropX = (buffer.getWidth() - cropWidth) / 2;
        int cropY = (buffer.getHeight() - cropHeight) / 2;
        VideoFrame.Buffer scaled = buffer.cropAndScale(cropX, cropY, cropWidth, cropHeight, targetWidth, targetHeight);
        VideoFrame.I420Buffer i420 = scaled.toI420();
        scaled.release();
        writeFrame(i420, frame);
    }

    /** Writes one scaled frame, turned by the frame's rotation, and releases i420. */
    public void writeFrame(VideoFrame.I420Buffer i420, VideoFrame frame) {
        int width = i420.getWidth();
        int height = i420.getHeight();
        int rotation = frame.getRotation();
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int ySize = this.outputFileWidth * this.outputFileHeight;
        rotatePlane(i420.getDataY(), i420.getStrideY(), width, height, 0, rotation);
        rotatePlane(i420.getDataU(), i420.getStrideU(), chromaWidth, chromaHeight, ySize, rotation);
        rotatePlane(i420.getDataV(), i420.getStrideV(), chromaWidth, chromaHeight, ySize + ySize / 4, rotation);
        i420.release();
        try {
            this.videoOutFile.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
            this.videoOutFile.write(this.outputFrameBuffer);
        } catch (IOException e) {
            throw new RuntimeException("Error writing video to disk", e);
        }
    }

    /** Copies a width x height plane into the output buffer at offset, turned clockwise by rotation. */
    private void rotatePlane(ByteBuffer src, int stride, int width, int height, int offset, int rotation) {
        int outWidth = rotation % 180 == 0 ? width : height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int dx;
                int dy;
                switch (rotation) {
                    case 90:
                        dx = height - 1 - y;
                        dy = x;
                        break;
                    case 180:
                        dx = width - 1 - x;
                        dy = height - 1 - y;
                        break;
                    case 270:
                        dx = y;
                        dy = width - 1 - x;
                        break;
                    default:
                        dx = x;
                        dy = y;
                }
                this.outputFrameBuffer[offset + dy * outWidth + dx] = src.get(y * stride + x);
            }
        }
    }

    public void release() {
        try {
            this.videoOutFile.close();
        } catch (IOException e) {
            throw new RuntimeException("Error closing output file", e);
        }
    }
}
