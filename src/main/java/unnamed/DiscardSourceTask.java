/*
 * Runs as a named task that throws away pushed stream data and cancels that stream.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/**
 * Discards pushed data of a stream and cancels that stream.
 */
public final class DiscardSourceTask extends NamedRunnable {
  public final Http2Connection connection;
  public final int streamId;
  public final Buffer2 source;
  public final int byteCount;

  public DiscardSourceTask(String str, Http2Connection http2Connection, int i, Buffer2 buffer, int byteCount, boolean inFinished) {
    super(str, true);
    this.connection = http2Connection;
    this.streamId = i;
    this.source = buffer;
    this.byteCount = byteCount;
  }

  @Override
  public long execute() {
    try {
      // Fails with NullPointerException when the connection has no push observer, before any bytes
      // are skipped.
      this.connection.pushObserver.getClass();
      Intrinsics.checkNotNullParameter(this.source, "source");
      // The bytes are skipped first, then RST_STREAM with CANCEL is written, then the id is
      // dropped from currentPushRequests under the connection lock.
      this.source.skip(this.byteCount);
      this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
      synchronized (this.connection) {
        this.connection.currentPushRequests.remove(this.streamId);
      }
      return -1L;
    } catch (IOException e) {
      return -1L;
    }
  }
}
