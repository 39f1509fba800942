package im.vector.app.features.home.room.detail.timeline.helper;

import im.vector.app.features.home.room.detail.timeline.format.EventType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sums up the reactions to an event from the reaction events of the timeline: each key (an emoji)
 * with how many times it was sent, in the order the keys first came.
 */
public final class ReactionsSummaryFactory {
    private static final String REL_TYPE_ANNOTATION = "m.annotation";

    public final Map<String, Integer> create(String eventId, List<TimelineEvent> events) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(events, "events");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (TimelineEvent timelineEvent : events) {
            Event event = timelineEvent.getRoot();
            if (!Intrinsics.areEqual(event.type, EventType.REACTION) || event.content == null) {
                continue;
            }
            Object relatesTo = event.content.get("m.relates_to");
            if (!(relatesTo instanceof Map)) {
                continue;
            }
            Map<?, ?> relation = (Map<?, ?>) relatesTo;
            Object key = relation.get("key");
            if (Intrinsics.areEqual(relation.get("rel_type"), REL_TYPE_ANNOTATION)
                    && Intrinsics.areEqual(relation.get("event_id"), eventId) && key instanceof String) {
                Integer count = counts.get(key);
                counts.put((String) key, count == null ? 1 : count + 1);
            }
        }
        return counts;
    }
}
