/*
 * Closeable pull-style byte source: read fills a Buffer2 up to the given byte count and returns a
 * long, and timeout exposes its Timeout2.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ReadableSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer2 buffer2, long j) throws IOException;

    Timeout2 timeout();
}
