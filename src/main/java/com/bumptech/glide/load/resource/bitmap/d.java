/*
 * Lets a ByteBuffer serve as a MediaDataSource. readAt copies from an absolute position, getSize
 * reports the buffer's limit, and close does nothing.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class d extends MediaDataSource {

    public final ByteBuffer a;

    public d(ByteBuffer buffer) {
        this.a = buffer;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // Reads at or past the limit return -1. With limit 100, position 90 and size 20, 10 bytes
        // are copied and 10 is returned.
        if (position >= this.a.limit()) {
            return -1;
        }
        ((Buffer) this.a).position((int) position);

        size = Math.min(size, this.a.remaining());
        this.a.get(buffer, offset, size);

        return size;
    }

    @Override
    public final long getSize() {
        return a.limit();
    }

    @Override
    public final void close() {
        // Do nothing.
    }
}
