package im.vector.app.features.spaces.manage

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem

/**
 * The rooms of a space matching the search, each with its selection box.
 */
class SpaceManageRoomsController(
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider
) : TypedEpoxyController<SpaceManageRoomViewState>() {

    interface Listener {
        fun toggleSelection(roomId: String)
        fun retry()
    }

    var listener: Listener? = null

    override fun buildModels(data: SpaceManageRoomViewState?) {
        val state = data ?: return
        when (val children = state.childrenInfo) {
            is Incomplete -> LoadingItem_().id("loading").addTo(this)
            is Fail       -> ErrorWithRetryItem_()
                    .id("error")
                    .text(errorFormatter.toHumanReadable(children.error))
                    .listener { listener?.retry() }
                    .addTo(this)
            is Success    -> {
                val filter = state.currentFilter.trim()
                val shown = children().filter { filter.isEmpty() || it.displayName.contains(filter, ignoreCase = true) || it.topic.contains(filter, ignoreCase = true) }
                if (shown.isEmpty()) {
                    NoResultItem_().id("empty").text(stringProvider.getString(R.string.no_result_placeholder)).addTo(this)
                }
                shown.forEach { room ->
                    RoomManageSelectionItem_()
                            .id(room.roomId)
                            .avatarRenderer(avatarRenderer)
                            .matrixItem(room.toMatrixItem())
                            .selected(room.roomId in state.selectedRooms)
                            .suggested(false)
                            .itemClickListener { listener?.toggleSelection(room.roomId) }
                            .addTo(this)
                }
            }
            else          -> Unit
        }
    }
}
