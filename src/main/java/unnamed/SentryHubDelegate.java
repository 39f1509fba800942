/*
 * Stateless singleton that implements the hub contract by forwarding to SentryFacade. setUser,
 * isEnabled and close call SentryFacade's static methods. Every other call goes to the hub
 * returned by SentryFacade.getHub(), fetched anew on each call rather than cached. Overloads that
 * omit arguments supply a new ScopeContext or a null hint and then reuse the full form.
 */
package unnamed;

import io.sentry.SentryOptions;

public final class SentryHubDelegate implements SentryHub {

    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    public static final SentryHubDelegate instance = new SentryHubDelegate();

    @Override
    public void setUser(User user) {
        SentryFacade.setUser(user);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneHub();
    }

    @Override
    public SentrySpan captureEvent(SentryEnvelope sentryEnvelope, ScopeContext scopeContext) {
        return SentryFacade.getHub().captureEvent(sentryEnvelope, scopeContext);
    }

    @Override
    public boolean isEnabled() {
        return SentryFacade.isEnabled();
    }

    @Override
    public void close() {
        SentryFacade.close();
    }

    @Override
    public void flush(long l) {
        SentryFacade.getHub().flush(l);
    }

    @Override
    public SentrySpan startTransaction(SentryTransaction sentryTransaction, io.sentry.p tracingState, ScopeContext scopeContext, io.sentry.e hint) {
        return SentryFacade.getHub().startTransaction(sentryTransaction, tracingState, scopeContext, hint);
    }

    @Override
    public SentryHub cloneHub() {
        return SentryFacade.getHub().cloneHub();
    }

    @Override
    public void pushScope() {
        SentryFacade.getHub().pushScope();
    }

    @Override
    public void popScope() {
        SentryFacade.getHub().popScope();
    }

    @Override
    public void configureScope(ScopeCallback callback) {
        SentryFacade.getHub().configureScope(callback);
    }

    @Override
    public SentryOptions getOptions() {
        return SentryFacade.getHub().getOptions();
    }

    @Override
    public void addBreadcrumb(io.sentry.a breadcrumb) {
        // A new ScopeContext is created per call, so breadcrumbs never share a context object.
        addBreadcrumb(breadcrumb, new ScopeContext());
    }

    @Override
    public void addBreadcrumb(io.sentry.a breadcrumb, ScopeContext scopeContext) {
        SentryFacade.getHub().addBreadcrumb(breadcrumb, scopeContext);
    }

    @Override
    public SentrySpan captureException(Throwable throwable, ScopeContext scopeContext){
        return SentryFacade.getHub().captureException(throwable, scopeContext);
    }

    @Override
    public SentrySpan captureException(Throwable throwable){
        // Like addBreadcrumb, it builds a new ScopeContext and reuses the two-argument form.
        return captureException(throwable, new ScopeContext());
    }

    @Override
    public SentrySpan captureTransaction(io.sentry.l sentryTransaction, ScopeContext scopeContext) {
        return SentryFacade.getHub().captureTransaction(sentryTransaction, scopeContext);
    }

    @Override
    public SentrySpan captureTransaction(SentryTransaction sentryTransaction, io.sentry.p tracingState, ScopeContext scopeContext) {
        // Routes to this class's four-argument startTransaction with a null hint, not to the hub's
        // captureTransaction.
        return startTransaction(sentryTransaction, tracingState, scopeContext, null);
    }

    @Override
    public TransactionContext startTransaction(TransactionInfo transactionContext, TransactionOptions transactionOptions) {
        return SentryFacade.getHub().startTransaction(transactionContext, transactionOptions);
    }

    @Override
    public void setPerformanceCollector(io.sentry.android.core.d performanceCollector) {
        SentryFacade.getHub().setPerformanceCollector(performanceCollector);
    }

}
