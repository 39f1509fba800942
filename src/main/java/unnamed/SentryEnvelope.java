/*
 * Sentry envelope pairing a required header with its items. The second constructor builds the
 * header from a span and an SDK version and wraps a single item in a one-element list.
 */
package unnamed;

import java.util.ArrayList;

public final class SentryEnvelope {
    public final io.sentry.SentryEnvelopeHeader header;
    public final Iterable<EnvelopeItem> items;

    public SentryEnvelope(io.sentry.SentryEnvelopeHeader header, ArrayList items) {
        // Only the header is checked; the items list is stored as given.
        CollectionUtils.checkNotNull(header, "SentryEnvelopeHeader is required.");
        this.header = header;
        this.items = items;
    }

    public SentryEnvelope(SentrySpan sentrySpan, SdkVersionInfo sdkVersion, EnvelopeItem item) {
        this.header = new io.sentry.SentryEnvelopeHeader(sentrySpan, sdkVersion, null);
        ArrayList arrayList = new ArrayList(1);
        this.items = arrayList;
        arrayList.add(item);
    }
}
