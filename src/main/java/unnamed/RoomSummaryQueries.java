/*
 * Finds the latest timeline event of a room through one filter built once, at class load, from
 * FilteredEventTypes.TYPES.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RoomSummaryQueries {
    public static final TimelineEventFilters roomFilter;

    static {
        Iterable iterable = FilteredEventTypes.TYPES;
        // One EventTypeFilter per listed type, in the list's order, with the list sized from the
        // iterable up front.
        ArrayList<EventTypeFilter> filters = new ArrayList<>(IterablesKt.collectionSizeOrDefault(iterable));
        for (String type : (Iterable<String>) iterable) {
            filters.add(new EventTypeFilter(type));
        }
        roomFilter = new TimelineEventFilters(true, false, true, true, filters);
    }

    public static final TimelineEventEntity queryRoomSummary(io.realm.Realm realm, String roomId) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        return Layouts.latestEvent(realm, roomId, true, roomFilter);
    }
}
