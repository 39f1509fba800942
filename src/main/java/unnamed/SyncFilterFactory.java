/*
 * Builds a sync filter in which the room's state event filter has its final argument set to true,
 * while every other field is kept. It starts from a Filter with all-null arguments, copies or
 * creates the state filter, and places it in a copied or new room filter. It then returns a copy
 * of the top-level filter holding that room filter.
 */
package unnamed;

import java.util.List;

import org.gallarel.android.sdk.internal.session.filter.Filter;
import org.gallarel.android.sdk.internal.session.filter.RoomEventFilter;
import org.gallarel.android.sdk.internal.session.filter.RoomFilter;

public final class SyncFilterFactory {
    /**
     * One-element lists naming the message and member event types.
     */
    public static final List<String> MESSAGE_EVENT_TYPES = CollectionUtils.listOf("m.room.message");
    public static final List<String> MEMBER_EVENT_TYPES = CollectionUtils.listOf("m.room.member");

    public static Filter createSyncFilter() {

        Filter filter = new Filter(null, null, null, null, null);
        RoomFilter roomFilter = filter.room;
        RoomEventFilter eventFilter = null;
        // A room filter with no state filter also takes the else branch, which builds a fresh
        // state filter whose only set argument is the final TRUE.
        if (roomFilter != null && (eventFilter = roomFilter.state) != null) {
            RoomEventFilter copiedFilter = eventFilter.copy(eventFilter.limit, eventFilter.notSenders, eventFilter.notTypes, eventFilter.senders, eventFilter.types, eventFilter.rooms, eventFilter.notRooms, eventFilter.containsUrl, Boolean.TRUE);
            // If copy returns null, the existing state filter is kept unchanged.
            if (copiedFilter != null) {
                eventFilter = copiedFilter;
            }
        } else {
            eventFilter = new RoomEventFilter(null, null, null, null, null, null, null, null, Boolean.TRUE);
        }

        RoomFilter newRoomFilter = (roomFilter == null) ? new RoomFilter(null, null, null, null, eventFilter, null, null) : roomFilter.copy(roomFilter.notRooms, roomFilter.rooms, roomFilter.ephemeral, roomFilter.includeLeave, eventFilter, roomFilter.timeline, roomFilter.accountData);

        return filter.copy(filter.eventFields, filter.eventFormat, filter.presence, filter.accountData, newRoomFilter);
    }
}
