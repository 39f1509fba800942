/*
 * Builds one list item per suggested space child from a SuggestedRoomInfo. The injected factory
 * creates each item, passing the info's join echo and the current listener. A null data value or a
 * null room list builds nothing.
 */
package im.vector.app.features.home.room.list;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SpaceChildSummary;

public final class SuggestedRoomListController extends CollapsableTypedEpoxyController<SuggestedRoomInfo> {

    private final RoomSummaryItemFactory roomSummaryItemFactory;
    /**
     * Read at every build rather than bound once, so items built before it is set receive a null
     * listener.
     */
    private RoomListListener listener;

    public SuggestedRoomListController(RoomSummaryItemFactory roomSummaryItemFactory) {
        Intrinsics.checkNotNullParameter(roomSummaryItemFactory, "roomSummaryItemFactory");
        this.roomSummaryItemFactory = roomSummaryItemFactory;
    }

    @Override
    public void buildModels(SuggestedRoomInfo data) {
        if (data == null) return;
        Iterable<SpaceChildSummary> rooms = data.getRooms();
        if (rooms == null) return;
        for (SpaceChildSummary spaceChild : rooms) {
            // Items are added in the order the rooms iterate, and every item gets the same join
            // echo object.
            add(roomSummaryItemFactory.createSuggestion(spaceChild, data.getJoinEcho(), listener));
        }
    }

    public final RoomListListener getListener() {
        return listener;
    }

    public final void setListener(RoomListListener roomListListener) {
        this.listener = roomListListener;
    }
}
