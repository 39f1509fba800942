package im.vector.app.features.autocomplete.room

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.autocomplete.AutocompleteMatrixItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rows of the room popup: avatar, name and the alias that will be inserted.
 */
class AutocompleteRoomController(private val avatarRenderer: AvatarRenderer) : TypedEpoxyController<List<RoomSummary>>() {

    var listener: AutocompleteClickListener<RoomSummary>? = null

    override fun buildModels(data: List<RoomSummary>?) {
        data ?: return
        data.forEach { roomSummary ->
            AutocompleteMatrixItem_()
                    .id(roomSummary.roomId)
                    .matrixItem(roomSummary.toMatrixItem())
                    .subName(roomSummary.canonicalAlias)
                    .avatarRenderer(avatarRenderer)
                    .clickListener { listener?.onItemClick(roomSummary) }
                    .addTo(this)
        }
    }
}
