package im.vector.app.features.roomdirectory

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom
import unnamed.JoinState
import unnamed.PickerItem

/**
 * The public rooms the search text matches, each with its join button, and the room the search text
 * names (an address or room id), to join it.
 */
class PublicRoomsController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<PublicRoomsViewState>() {

    interface Callback {
        fun onUnknownRoomClicked(roomIdOrAlias: String)
        fun onPublicRoomClicked(publicRoom: PublicRoom, joinState: JoinState?)
        fun onPublicRoomJoin(publicRoom: PublicRoom)
    }

    var callback: Callback? = null

    override fun buildModels(viewState: PublicRoomsViewState?) {
        viewState ?: return
        val host = this
        when (val publicRooms = viewState.publicRooms) {
            is Loading -> LoadingItem_().id("publicRoomsLoading").addTo(this)
            is Fail    -> NoResultItem_()
                    .id("publicRoomsFailure")
                    .text(errorFormatter.toHumanReadable(publicRooms.error))
                    .addTo(this)
            else       -> publicRooms.invoke().orEmpty().forEach { publicRoom ->
                val joinState = viewState.joinStates[publicRoom.roomId]
                PublicRoomItem_()
                        .id(publicRoom.roomId)
                        .avatarRenderer(avatarRenderer)
                        .matrixItem(PickerItem.RoomItem(publicRoom.roomId, publicRoom.name, publicRoom.avatarUrl))
                        .roomAlias(publicRoom.canonicalAlias)
                        .roomTopic(publicRoom.topic)
                        .nbOfMembers(publicRoom.numJoinedMembers)
                        .joinState(joinState)
                        .globalListener { host.callback?.onPublicRoomClicked(publicRoom, joinState) }
                        .joinListener { host.callback?.onPublicRoomJoin(publicRoom) }
                        .addTo(this)
            }
        }
        val roomIdOrAlias = viewState.roomIdOrAlias
        if (roomIdOrAlias == null) {
            NoResultItem_()
                    .id("hint")
                    .text(stringProvider.getString(R.string.room_directory_type_address))
                    .addTo(this)
            return
        }
        when (val joinState = viewState.joinStates[roomIdOrAlias]) {
            is JoinState.Joining       -> LoadingItem_().id("joining").addTo(this)
            is JoinState.FailedJoining -> NoResultItem_()
                    .id("failure")
                    .text(errorFormatter.toHumanReadable(joinState.throwable))
                    .addTo(this)
            else                       -> Unit
        }
        UnknownRoomItem_()
                .id("unknownRoom")
                .avatarRenderer(avatarRenderer)
                .matrixItem(PickerItem.RoomItem(roomIdOrAlias, roomIdOrAlias, null))
                .globalListener { host.callback?.onUnknownRoomClicked(roomIdOrAlias) }
                .addTo(this)
    }
}
