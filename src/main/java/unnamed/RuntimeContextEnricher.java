/*
 * Sentry event processor that fills an event's runtime context with the JVM vendor and version.
 * Both values are read once from system properties when it is constructed. Events and transactions
 * both pass through applyRuntimeContext and are returned as the same object.
 */
package unnamed;

public final class RuntimeContextEnricher implements SentryEventProcessor {

    public final String javaVendor;
    public final String javaVersion;

    public RuntimeContextEnricher() {
        // System.getProperty returns null for an unset property, in which case the matching field
        // stays null.
        final String javaVersion = System.getProperty("java.version");
        final String javaVendor = System.getProperty("java.vendor");
        this.javaVersion = javaVersion;
        this.javaVendor = javaVendor;
    }

    public final void applyRuntimeContext(final io.sentry.SentryBaseEvent sentryEvent) {
        // An empty runtime is created when missing so the fill below can run; a runtime that
        // already holds a name or a version, even just one of them, is left unchanged.
        if (sentryEvent.contexts.getRuntime() == null) {
            sentryEvent.contexts.setRuntime(new io.sentry.protocol.SentryRuntime());
        }
        final io.sentry.protocol.SentryRuntime runtime = sentryEvent.contexts.getRuntime();
        if (runtime != null && runtime.name == null && runtime.version == null) {
            runtime.name = javaVendor;
            runtime.version = javaVersion;
        }
    }

    @Override
    public final io.sentry.SentryEvent process(final io.sentry.SentryEvent event, final ScopeContext hint) {
        applyRuntimeContext(event);
        return event;
    }

    @Override
    public final SentryTransaction process(final SentryTransaction transaction, final ScopeContext hint) {
        applyRuntimeContext(transaction);
        return transaction;
    }
}
