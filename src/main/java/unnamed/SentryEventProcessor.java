/*
 * Processes a Sentry event or transaction with a hint and returns the result.
 */
package unnamed;

public interface SentryEventProcessor {
    io.sentry.l processEvent(io.sentry.l event, uk0 hint);

    t52 processTransaction(t52 transaction, uk0 hint);
}
