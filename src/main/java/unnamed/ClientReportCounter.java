package unnamed;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ClientReportCounter implements ClientReportStorage {

  public final Map<StringPair, AtomicLong> counts;

  /**
   * Every reason and category pair gets a counter up front, so the map never grows. Counts change
   * in place through the AtomicLong values.
   */
  public ClientReportCounter() {
    // one counter for every DiscardReason and DataCategory combination
    final ConcurrentHashMap<StringPair, AtomicLong> internalCounts =
        new ConcurrentHashMap<>();

    for (final DiscardReason discardReason : DiscardReason.values()) {
      for (final DataCategory category : DataCategory.values()) {
        // Keys are built from the reason and category strings, so lookups must use equal strings.
        internalCounts.put(
            new StringPair(discardReason.getReason(), category.getCategory()),
            new AtomicLong(0));
      }
    }
    // we're not going to let this map to be modified from the caller
    this.counts = Collections.unmodifiableMap(internalCounts);
  }
}
