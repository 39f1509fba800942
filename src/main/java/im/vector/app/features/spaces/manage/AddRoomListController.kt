package im.vector.app.features.spaces.manage

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * One section of the rooms that can be added to a space ([sectionName] as header, hidden when
 * empty), each with its tick from [selection], matching the search [filter].
 */
class AddRoomListController(
        private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<List<RoomSummary>>() {

    interface Listener {
        fun onItemSelected(roomSummary: RoomSummary)
    }

    var listener: Listener? = null
    var sectionName: String? = null
    var selection: Map<String, Boolean> = emptyMap()
    var filter: String = ""

    override fun buildModels(data: List<RoomSummary>?) {
        val query = filter.trim()
        val rooms = data.orEmpty().filter { query.isEmpty() || it.displayName.contains(query, ignoreCase = true) }
        if (rooms.isEmpty()) return
        sectionName?.let {
            GenericItem_()
                    .id("section")
                    .title(it)
                    .addTo(this)
        }
        rooms.forEach { room ->
            RoomSelectionItem_()
                    .id(room.roomId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(room.toMatrixItem())
                    .selected(selection[room.roomId] == true)
                    .itemClickListener { listener?.onItemSelected(room) }
                    .addTo(this)
        }
    }
}
