/*
 * Wraps a stream and counts the bytes read, so that reaching end of stream before the expected
 * length raises an IOException instead of a silent short read.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expected;
    public int read;

    public LengthLimitedInputStream(final @NonNull InputStream inputStream, final long expected) {
        super(inputStream);
        this.expected = expected;
    }

    /**
     * A non-negative count is added to read, and zero changes nothing; a negative count marks end
     * of stream and throws if bytes are still owed, e.g. expected 100 with 60 read.
     */
    public void recordRead(final int d) throws IOException {
        if (d >= 0) {
            read += d;
        }

        else {
            if (expected - read > 0) {
                throw new IOException(StringBuilders.create("Failed to read all expected data, expected: ")
                        .append(expected).append(", but read: ").append(read).toString());
            }
        }
    }

    @Override
    public synchronized int read() throws IOException {
        final int read = super.read();
        // A single-byte read counts as 1, and its -1 result is passed on as the end-of-stream
        // signal.
        recordRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(final byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(final byte[] buffer, final int offset, final int length) throws IOException {
        final int read = super.read(buffer, offset, length);
        recordRead(read);
        return read;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and the wrapped stream's estimate; with
        // expected 100, read 40 and in.available() 10, it returns 60.
        return (int) Math.max(this.expected - read, in.available());
    }
}
