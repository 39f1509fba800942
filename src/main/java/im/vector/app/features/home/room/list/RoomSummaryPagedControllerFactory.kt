package im.vector.app.features.home.room.list

/**
 * Builds a new controller for each room list, as a controller serves one RecyclerView only.
 */
class RoomSummaryPagedControllerFactory(
        private val roomSummaryItemFactory: RoomSummaryItemFactory
) {

    fun createRoomSummaryController(): RoomSummaryController {
        return RoomSummaryController(roomSummaryItemFactory)
    }
}
