package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * The source that ProgressResponseBody hands out: every read adds its bytes to the running total
 * and reports it with the body's content length and label. The end of the stream (-1) reports the
 * download as complete.
 */
public final class ProgressReportingSource extends ForwardingSource {
    public long totalBytesRead;
    public final ProgressResponseBody body;

    public ProgressReportingSource(Source source, ProgressResponseBody body) {
        super(source);
        this.body = body;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // -1 adds nothing; the total stays at the bytes actually read.
        if (read != -1L) {
            this.totalBytesRead += read;
        }
        this.body.progressListener.onUpdate(this.totalBytesRead, this.body.responseBody.contentLength(), this.body.label, read == -1L);
        return read;
    }
}
