/*
 * Adapts an OutputStream to the Sink interface, copying bytes straight out of a buffer's segment
 * chain and consuming them as they are written. Flush and close pass through to the stream.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream stream;
    public final Timeout2 timeout;

    @Override // unnamed.Sink
    public Timeout2 getTimeout() {
        return this.timeout;
    }

    /**
     * Writes exactly j bytes from the front of the buffer after checking j against its readable
     * count, and checks the timeout before each chunk. Example: with 300 bytes in the head segment
     * and j = 500, 300 bytes are written and that segment is popped and recycled, then 200 come
     * from the next one.
     */
    @Override // unnamed.Sink
    public void write(Buffer2 buffer2, long j) throws IOException {
        Intrinsics.checkNotNullParameter(buffer2, "source");
        AuditUtils.checkOffsetAndCount(buffer2.readableBytes, 0L, j);
        while (j > 0) {
            this.timeout.throwIfReached();
            Segment head = buffer2.head;
            Intrinsics.checkNotNull(head);
            int min = (int) Math.min(j, head.limit - head.pos);
            this.stream.write(head.data, head.pos, min);
            int pos = head.pos + min;
            head.pos = pos;
            long j2 = min;
            j -= j2;
            buffer2.readableBytes -= j2;
            if (pos == head.limit) {
                buffer2.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }

    @Override // unnamed.Sink
    public void flush() throws IOException {
        this.stream.flush();
    }

    @Override // unnamed.Sink
    public void close() throws IOException {
        this.stream.close();
    }

    @Override
    public String toString() {
        StringBuilder f = StringBuilderFactory.create("sink(");
        f.append(this.stream);
        f.append(')');
        return f.toString();
    }

    public OutputStreamSink(OutputStream outputStream, Timeout2 timeout2) {
        Intrinsics.checkNotNullParameter(outputStream, "out");
        this.stream = outputStream;
        this.timeout = timeout2;
    }
}
