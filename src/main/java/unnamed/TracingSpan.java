/*
 * Span contract: start child spans with an operation, description, timestamp and instrumenter; set
 * and read status; finish; and expose context and scope.
 */
package unnamed;

import io.sentry.Instrumenter;
import io.sentry.SpanStatus;

public interface TracingSpan {
    io.sentry.p getContext();

    TracingSpan startChild(String operation, String description, Options2 timestamp, Instrumenter instrumenter);

    void finish();

    SpanStatus getStatus();

    io.sentry.m getScope();

    boolean isFinished();

    void setStatus(SpanStatus status);
}
