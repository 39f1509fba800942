/*
 * Cancels one HTTP/2 stream as a named task. execute writes a reset frame carrying
 * ErrorCode.CANCEL for streamId, then removes that id from the connection's currentPushRequests,
 * and returns -1.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class CancelStreamTask extends NamedRunnable {

    public final Http2Connection connection;
    public final int streamId;
    public final List requestHeaders;

    public CancelStreamTask(String name, Http2Connection connection, int streamId, List requestHeaders) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public final long execute() {
        Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
        // The reset and the removal share one try, so an IOException from the write also skips the
        // removal and is swallowed.
        try {
            this.connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                this.connection.currentPushRequests.remove(streamId);
            }
        } catch (IOException e) {
            // ignored
        }
        return -1L;
    }
}
