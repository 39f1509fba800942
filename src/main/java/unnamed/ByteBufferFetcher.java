/*
 * Glide DataRewinder for ByteBuffer data: each rewindAndGet moves the wrapped buffer's position
 * back to 0 and returns that same buffer, so repeated reads start from the beginning, and cleanup
 * has nothing to release.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder<ByteBuffer> {

    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {

        @Override
        @NonNull
        public final DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }

        @NonNull
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    /**
     * Only the position is reset; limit and contents are left as they are. The call goes through
     * Buffer because ByteBuffer's own position override only exists from Java 9.
     */
    @Override
    @NonNull
    public final ByteBuffer rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void cleanup() { }

    public ByteBufferFetcher(final ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public final ByteBuffer buffer;
}
