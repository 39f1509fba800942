/*
 * Runs the connection listener's onStream callback for one new stream as a queued task. If the
 * listener throws IOException, the failure is logged together with the connection name, and the
 * stream is closed with PROTOCOL_ERROR. A second IOException raised while closing is ignored, so
 * the task still returns normally.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class Http2ListenerTask extends QueueTask {
    public final Http2Connection connection;
    public final Http2Stream stream;

    public Http2ListenerTask(String name, Http2Connection connection, Http2Stream stream) {
        super(name, true);
        this.connection = connection;
        this.stream = stream;
    }

    @Override
    public final long runOnce() {
        try {
            connection.listener.onStream(stream);
        } catch (IOException e) {
            LogPlatform platform = LogPlatform.current;
            LogPlatform platformInstance = LogPlatform.current;
            String stringPlus = Intrinsics.stringPlus(connection.connectionName, "Http2Connection.Listener failure for ");
            LogPlatform.log(4, stringPlus, e);
            try {
                // Closing with PROTOCOL_ERROR ends a stream that the listener failed to take over.
                stream.close(ErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException e2) {
            }
        }
        return -1L;
    }
}
