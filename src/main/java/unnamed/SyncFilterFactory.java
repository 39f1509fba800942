package unnamed;

import java.util.List;

import org.gallarel.android.sdk.internal.session.filter.Filter;
import org.gallarel.android.sdk.internal.session.filter.RoomEventFilter;
import org.gallarel.android.sdk.internal.session.filter.RoomFilter;

public final class SyncFilterFactory {
    public static final List<String> MESSAGE_EVENT_TYPES = CollectionUtils.listOf("m.room.message");
    public static final List<String> MEMBER_EVENT_TYPES = CollectionUtils.listOf("m.room.member");

    /**
     * Builds the filter so that its room event filter has its last flag set to TRUE. All other
     * fields of an existing room or event filter are kept.
     */
    public static Filter createSyncFilter() {

        Filter filter = new Filter(null, null, null, null, null, 31, null);
        RoomFilter roomFilter = filter.a_7;
        RoomEventFilter eventFilter = null;
        // Copy an existing event filter with only that flag changed. Otherwise build a new one
        // with just the flag set.
        if (roomFilter != null && (eventFilter = roomFilter.b_3) != null) {
            RoomEventFilter copiedFilter = eventFilter.copy(eventFilter.a, eventFilter.a_4, eventFilter.b, eventFilter.c, eventFilter.d, eventFilter.e, eventFilter.f, eventFilter.a_6, Boolean.TRUE);
            // Keep the original filter if copy yields null.
            if (copiedFilter != null) {
                eventFilter = copiedFilter;
            }
        } else {
            eventFilter = new RoomEventFilter(null, null, null, null, null, null, null, null, Boolean.TRUE, 255, null);
        }

        // Reuse an existing room filter and replace only its event filter.
        RoomFilter newRoomFilter = (roomFilter == null) ? new RoomFilter(null, null, null, null, eventFilter, null, null, 111, null) : roomFilter.copy(roomFilter.a, roomFilter.b, roomFilter.a_4, roomFilter.a_6, eventFilter, roomFilter.c, roomFilter.d);

        return filter.copy(filter.a, filter.a_4, filter.a_6, filter.b, newRoomFilter);
    }
}
