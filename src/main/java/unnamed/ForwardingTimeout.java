/*
 * Timeout wrapper that forwards every query and setting to a replaceable delegate. Non-null
 * arguments are checked before forwarding.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends IoTimeout {
    /**
     * Public and non-final so the target can be swapped; every call reads it afresh.
     */
    public IoTimeout delegate;

    @Override
    public final IoTimeout clearDeadline() {
        // Returns the delegate's own result, so chained calls continue on the delegate rather than
        // on this wrapper.
        return this.delegate.clearDeadline();
    }

    @Override
    public final IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final IoTimeout deadline(long deadlineNanoTime) {
        return this.delegate.deadline(deadlineNanoTime);
    }

    @Override
    public final IoTimeout timeout(long timeout, TimeUnit timeUnit) {
        // A null unit fails this check before the delegate sees it.
        Intrinsics.checkNotNull(timeUnit, "unit");
        return this.delegate.timeout(timeout, timeUnit);
    }

    public ForwardingTimeout(IoTimeout delegate) {
        Intrinsics.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
    }
}
