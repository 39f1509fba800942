package im.vector.app.features.roomdirectory

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import unnamed.JoinState
import unnamed.PickerItem

/**
 * The room the search text names (an address or room id), to join it, or a hint to type one.
 */
class PublicRoomsController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<PublicRoomsViewState>() {

    interface Callback {
        fun onUnknownRoomClicked(roomIdOrAlias: String)
    }

    var callback: Callback? = null

    override fun buildModels(viewState: PublicRoomsViewState?) {
        viewState ?: return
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
        val host = this
        UnknownRoomItem_()
                .id(roomIdOrAlias)
                .avatarRenderer(avatarRenderer)
                .matrixItem(PickerItem.RoomItem(roomIdOrAlias, roomIdOrAlias, null))
                .globalListener { host.callback?.onUnknownRoomClicked(roomIdOrAlias) }
                .addTo(this)
    }
}
