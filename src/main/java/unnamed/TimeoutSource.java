/*
 * Wraps a ReadableSource so that each read and close runs inside an AsyncDeadline. The delegate
 * call is bracketed by enter() and timedOut(), and a timed-out deadline turns the outcome into the
 * deadline's timeout exception. Checked exceptions escape undeclared through sneakyThrow.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class TimeoutSource implements ReadableSource {
    public final ReadableSource delegate;
    public final AsyncDeadline timeout;

    @Override
    public final void close() {
        try {
            AsyncDeadline deadline = this.timeout;
            ReadableSource source = this.delegate;
            deadline.enter();
            try {
                try {
                    source.close();
                    Unit unit = Unit.INSTANCE;
                } catch (IOException e) {
                    // An IOException raised after the deadline expired is wrapped as the cause of
                    // the timeout exception; otherwise it is rethrown unchanged.
                    throw deadline.timedOut() ? deadline.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                // Any other throwable still calls timedOut() before propagating, and its result is
                // ignored. An IOException also passes through here, so timedOut() is called a
                // second time.
                deadline.timedOut();
                throw th;
            }
            if (deadline.timedOut()) {
                // The delegate finished, but after the deadline expired, so the timeout exception
                // is raised with no cause.
                throw deadline.newTimeoutException((IOException) null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("AsyncTimeout.source(");
        builder.append(this.delegate);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final Deadline timeout() {
        return this.timeout;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            // A null sink throws before enter() runs.
            Intrinsics.checkNotNullParameter(sink, "sink");
            AsyncDeadline deadline = this.timeout;
            ReadableSource source = this.delegate;
            deadline.enter();
            long read;
            try {
                try {
                    read = source.read(sink, byteCount);
                } catch (IOException e) {
                    throw deadline.timedOut() ? deadline.newTimeoutException(e) : e;
                }
            } catch (Throwable th) {
                deadline.timedOut();
                throw th;
            }
            if (deadline.timedOut()) {
                throw deadline.newTimeoutException((IOException) null);
            }
            // The byte count from the delegate is passed through unchanged.
            return read;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The arguments are stored in fields typed AsyncDeadline and ReadableSource, so SourceDeadline
     * and InputSource must be subtypes of those.
     */
    public TimeoutSource(SourceDeadline deadline, InputSource source) {
        this.timeout = deadline;
        this.delegate = source;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
