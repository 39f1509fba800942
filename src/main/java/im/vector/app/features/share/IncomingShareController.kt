package im.vector.app.features.share

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.room.list.RoomListListener
import im.vector.app.features.home.room.list.RoomSummaryItemFactory
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms the shared content can go to, or a line saying none match the search. The picked
 * rooms are counted in the screen's title.
 */
class IncomingShareController(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val stringProvider: StringProvider
) : TypedEpoxyController<IncomingShareViewState>() {

    interface Callback {
        fun onRoomClicked(roomSummary: RoomSummary)
        fun onRoomLongClicked(roomSummary: RoomSummary): Boolean
    }

    var callback: Callback? = null

    private val listener = object : RoomListListener {
        override fun onRoomClicked(room: RoomSummary) {
            callback?.onRoomClicked(room)
        }

        override fun onRoomLongClicked(room: RoomSummary): Boolean = callback?.onRoomLongClicked(room) ?: false

        // Invitations are not offered as share targets.
        override fun onAcceptRoomInvitation(room: RoomSummary) = Unit

        override fun onRejectRoomInvitation(room: RoomSummary) = Unit
    }

    override fun buildModels(data: IncomingShareViewState?) {
        data ?: return
        val rooms = data.filteredRoomSummaries
        if (data.roomSummaries.complete && rooms.isEmpty()) {
            NoResultItem_()
                    .id("noResult")
                    .text(stringProvider.getString(R.string.no_result_placeholder))
                    .addTo(this)
            return
        }
        rooms.forEach { roomSummary ->
            roomSummaryItemFactory.create(roomSummary, null, null, listener)
                    .id(roomSummary.roomId)
                    .addTo(this)
        }
    }
}
