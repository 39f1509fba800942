package im.vector.app.features.home.room.list

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.HelpFooterItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.resources.UserPreferencesProvider

/**
 * The row under the room list: how to reach a room's options, once there are rooms; with the
 * developer mode on, how many rooms the list holds.
 */
class RoomListFooterController(
        private val stringProvider: StringProvider,
        private val userPreferencesProvider: UserPreferencesProvider
) : TypedEpoxyController<RoomListViewState>() {

    override fun buildModels(data: RoomListViewState?) {
        val roomCount = data?.sections?.sumOf { it.rooms.size } ?: 0
        if (roomCount == 0) {
            return
        }
        val help = stringProvider.getString(R.string.room_list_footer_help)
        HelpFooterItem_()
                .id("footer")
                .text(if (userPreferencesProvider.developerMode()) "$help ($roomCount)" else help)
                .addTo(this)
    }
}
