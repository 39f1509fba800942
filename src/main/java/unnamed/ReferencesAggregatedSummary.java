package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Aggregated references to one event, beside EditAggregatedSummary in an EventAnnotationsSummary:
 * the referenced event, its content, and the ids of the referencing events (sent and local echoes).
 */
public final class ReferencesAggregatedSummary {
   public final String eventId;
   public final Map<String, Object> content;
   public final List<String> sourceEvents;
   public final List<String> localEchos;

   public ReferencesAggregatedSummary(String eventId, Map<String, Object> content, List<String> sourceEvents, List<String> localEchos) {
      this.eventId = eventId;
      this.content = content;
      this.sourceEvents = sourceEvents;
      this.localEchos = localEchos;
   }
}
