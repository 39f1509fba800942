/*
 * Transport factory that ignores its options and request details and always returns the one shared
 * NoOpTransport instance.
 */
package unnamed;

import io.sentry.SentryOptions;

public final class NoOpSentryTransportFactoryProvider implements TransportFactory {
    public static final NoOpSentryTransportFactoryProvider INSTANCE = new NoOpSentryTransportFactoryProvider();

    @Override
    public final Transport create(SentryOptions sentryOptions, RequestDetails requestDetails) {
        return NoOpTransport.INSTANCE;
    }
}
