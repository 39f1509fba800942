package im.vector.app.features.roomprofile.settings.joinrule.advanced

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import im.vector.app.features.spaces.manage.RoomSelectionItem_
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The spaces whose members may join a room with restricted access: each candidate with its tick
 * from [selectedIds]. The screen sets [selectedIds] before [setData].
 */
class ChooseRestrictedController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<List<RoomSummary>>() {

    interface Listener {
        fun onItemSelected(roomSummary: RoomSummary)
    }

    var listener: Listener? = null
    var selectedIds: Set<String> = emptySet()

    override fun buildModels(data: List<RoomSummary>?) {
        val candidates = data ?: return
        if (candidates.isEmpty()) {
            NoResultItem_()
                    .id("empty")
                    .text(stringProvider.getString(R.string.no_result_placeholder))
                    .addTo(this)
            return
        }
        candidates.forEach { room ->
            RoomSelectionItem_()
                    .id(room.roomId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(room.toMatrixItem())
                    .selected(room.roomId in selectedIds)
                    .itemClickListener { listener?.onItemSelected(room) }
                    .addTo(this)
        }
    }
}
