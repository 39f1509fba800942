/*
 * Base class for ReadableSource wrappers that pass each call through to a non-null delegate given
 * at construction. Subclasses may override read and close to change reading or closing. timeout
 * and toString are final, so a wrapper always reports the delegate's timeout and prints as its
 * simple class name around the delegate.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public abstract class ForwardingSource implements ReadableSource {
    public final ReadableSource delegate;

    public ForwardingSource(ReadableSource delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // unnamed.ReadableSource
    public long read(Buffer2 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override // unnamed.ReadableSource
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override // unnamed.ReadableSource
    public final Timeout2 timeout() {
        return this.delegate.timeout();
    }

    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
