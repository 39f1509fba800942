package im.vector.app.features.home.room.list

import com.airbnb.epoxy.EpoxyController

/**
 * The rows of the room list: a header per section, then the rooms of the section.
 */
class RoomSummaryController(
        private val roomSummaryItemFactory: RoomSummaryItemFactory
) : EpoxyController() {

    var listener: RoomListListener? = null

    private var viewState: RoomListViewState? = null

    fun update(viewState: RoomListViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        state.sections.forEach { section ->
            roomSummaryItemFactory.createSectionHeader(section.category).addTo(this)
            section.rooms.forEach { roomSummary ->
                roomSummaryItemFactory.create(
                        roomSummary,
                        state.latestEvents[roomSummary.roomId],
                        state.roomMembershipChanges[roomSummary.roomId],
                        listener
                ).addTo(this)
            }
        }
    }
}
