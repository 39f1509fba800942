/*
 * Interface for a hub that sets the user, captures events, exceptions and transactions, records
 * breadcrumbs, and pushes, pops and configures scopes. It also flushes, closes, reports whether it
 * is enabled, exposes its options, clones itself and accepts a performance collector. Overloads
 * without a ScopeContext let callers omit it.
 */
package unnamed;

import io.sentry.SentryOptions;

public interface SentryHub {

    void setUser(User user);

    SentrySpan captureEvent(SentryEnvelope sentryEnvelope, ScopeContext scopeContext);

    void close();

    void flush(long l);

    void addBreadcrumb(io.sentry.a breadcrumb);

    SentrySpan captureException(Throwable throwable, ScopeContext scopeContext);

    void pushScope();

    void popScope();

    void configureScope(ScopeCallback callback);

    SentryOptions getOptions();

    /**
     * Shorter overload of captureException that leaves the scope context to the implementation.
     */
    SentrySpan captureException(Throwable throwable);

    boolean isEnabled();

    SentrySpan startTransaction(SentryTransaction sentryTransaction, io.sentry.p tracingState, ScopeContext scopeContext, io.sentry.e hint);

    SentryHub cloneHub();

    /**
     * Variant of addBreadcrumb that takes an explicit scope context.
     */
    void addBreadcrumb(io.sentry.a breadcrumb, ScopeContext scopeContext);

    SentrySpan captureTransaction(io.sentry.l sentryTransaction, ScopeContext scopeContext);

    /**
     * Variant that pairs a transaction with tracing state and scope context but no hint.
     */
    SentrySpan captureTransaction(SentryTransaction sentryTransaction, io.sentry.p tracingState, ScopeContext scopeContext);

    TransactionContext startTransaction(TransactionInfo transactionContext, TransactionOptions transactionOptions);

    void setPerformanceCollector(io.sentry.android.core.d performanceCollector);

}
