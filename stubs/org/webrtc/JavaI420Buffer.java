// Stands in for WebRTC's org.webrtc.JavaI420Buffer (google-webrtc is native-only and not served): an I420
// buffer in one direct ByteBuffer. The native allocator is replaced by a small pool: freeBuffer() hands
// the memory of a released buffer back and allocate() reuses it.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private static final int MAX_FREE_BUFFERS = 4;
    private static final ArrayDeque<ByteBuffer> FREE_BUFFERS = new ArrayDeque<>();

    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideY;
    private final int strideU;
    private final int strideV;
    private final Runnable releaseCallback;
    private final AtomicInteger refCount = new AtomicInteger(1);

    private JavaI420Buffer(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU,
            ByteBuffer dataV, int strideV, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.dataY = dataY;
        this.dataU = dataU;
        this.dataV = dataV;
        this.strideY = strideY;
        this.strideU = strideU;
        this.strideV = strideV;
        this.releaseCallback = releaseCallback;
    }

    /** A new buffer of the given size with tightly packed planes. */
    public static JavaI420Buffer allocate(int width, int height) {
        int chromaHeight = (height + 1) / 2;
        int strideUV = (width + 1) / 2;
        int yPos = 0;
        int uPos = yPos + width * height;
        int vPos = uPos + strideUV * chromaHeight;
        int size = vPos + strideUV * chromaHeight;
        ByteBuffer buffer = takeFreeBuffer(size);

        buffer.position(yPos);
        buffer.limit(uPos);
        ByteBuffer dataY = buffer.slice();
        buffer.position(uPos);
        buffer.limit(vPos);
        ByteBuffer dataU = buffer.slice();
        buffer.position(vPos);
        buffer.limit(vPos + strideUV * chromaHeight);
        ByteBuffer dataV = buffer.slice();
        return new JavaI420Buffer(width, height, dataY, width, dataU, strideUV, dataV, strideUV,
                () -> freeBuffer(buffer));
    }

    /** Gives the memory of a released buffer back for reuse. */
    public static void freeBuffer(ByteBuffer buffer) {
        synchronized (FREE_BUFFERS) {
            if (FREE_BUFFERS.size() < MAX_FREE_BUFFERS) {
                buffer.clear();
                FREE_BUFFERS.add(buffer);
            }
        }
    }

    private static ByteBuffer takeFreeBuffer(int size) {
        synchronized (FREE_BUFFERS) {
            Iterator<ByteBuffer> it = FREE_BUFFERS.iterator();
            while (it.hasNext()) {
                ByteBuffer candidate = it.next();
                if (candidate.capacity() >= size) {
                    it.remove();
                    candidate.clear();
                    return candidate;
                }
            }
        }
        return ByteBuffer.allocateDirect(size);
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public ByteBuffer getDataY() {
        return this.dataY.slice();
    }

    @Override
    public ByteBuffer getDataU() {
        return this.dataU.slice();
    }

    @Override
    public ByteBuffer getDataV() {
        return this.dataV.slice();
    }

    @Override
    public int getStrideY() {
        return this.strideY;
    }

    @Override
    public int getStrideU() {
        return this.strideU;
    }

    @Override
    public int getStrideV() {
        return this.strideV;
    }

    @Override
    public VideoFrame.I420Buffer toI420() {
        retain();
        return this;
    }

    @Override
    public void retain() {
        this.refCount.incrementAndGet();
    }

    @Override
    public void release() {
        if (this.refCount.decrementAndGet() == 0 && this.releaseCallback != null) {
            this.releaseCallback.run();
        }
    }

    /** Crops, then scales each plane with nearest-neighbour sampling. */
    @Override
    public VideoFrame.Buffer cropAndScale(int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight) {
        JavaI420Buffer out = allocate(scaleWidth, scaleHeight);
        scalePlane(this.dataY, this.strideY, cropX, cropY, cropWidth, cropHeight,
                out.dataY, out.strideY, scaleWidth, scaleHeight);
        int chromaWidth = (scaleWidth + 1) / 2;
        int chromaHeight = (scaleHeight + 1) / 2;
        scalePlane(this.dataU, this.strideU, cropX / 2, cropY / 2, (cropWidth + 1) / 2, (cropHeight + 1) / 2,
                out.dataU, out.strideU, chromaWidth, chromaHeight);
        scalePlane(this.dataV, this.strideV, cropX / 2, cropY / 2, (cropWidth + 1) / 2, (cropHeight + 1) / 2,
                out.dataV, out.strideV, chromaWidth, chromaHeight);
        return out;
    }

    private static void scalePlane(ByteBuffer src, int srcStride, int cropX, int cropY, int cropWidth, int cropHeight,
            ByteBuffer dst, int dstStride, int dstWidth, int dstHeight) {
        for (int y = 0; y < dstHeight; y++) {
            int srcRow = (cropY + y * cropHeight / dstHeight) * srcStride;
            for (int x = 0; x < dstWidth; x++) {
                dst.put(y * dstStride + x, src.get(srcRow + cropX + x * cropWidth / dstWidth));
            }
        }
    }
}
