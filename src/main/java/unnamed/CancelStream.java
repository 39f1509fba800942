/*
 * Scheduled task that refuses a pushed stream on an Http2Connection, passing its name and true to
 * ScheduledTask and returning -1 after one attempt. It writes the reset through the connection's
 * writer and then, under the connection's lock, removes the stream id from currentPushRequests.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

/**
 * Resets a pushed stream with CANCEL and drops it from the pending push requests.
 */
public final class CancelStream extends ScheduledTask {
    public final Http2Connection connection;
    public final int streamId;
    public final List requestHeaders;

    @Override
    public final long runOnce() {
        // getClass() acts as a null check: a null pushObserver throws NullPointerException before
        // anything is written.
        this.connection.pushObserver.getClass();
        Intrinsics.checkNotNullParameter(this.requestHeaders, "responseHeaders");
        try {
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // The removal runs under the connection's monitor and only after the reset is written;
            // an IOException from the write skips it.
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(this.streamId);
            }
        } catch (IOException e) {
            // failures are ignored
        }
        return -1L;
    }

    public CancelStream(String str, Http2Connection http2Connection, int i, List list, boolean z) {
        super(str, true);
        this.connection = http2Connection;
        this.streamId = i;
        this.requestHeaders = list;
    }
}
