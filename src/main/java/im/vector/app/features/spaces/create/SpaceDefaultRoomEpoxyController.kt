package im.vector.app.features.spaces.create

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.features.form.FormEditTextItem_

/**
 * The last step of the space creation: the names of up to [ROOM_COUNT] rooms to create in it, the
 * first ones prefilled with suggestions.
 */
class SpaceDefaultRoomEpoxyController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<CreateSpaceState>() {

    interface Listener {
        fun onNameChange(index: Int, newName: String)
    }

    var listener: Listener? = null

    override fun buildModels(data: CreateSpaceState?) {
        val state = data ?: return
        GenericItem_()
                .id("info")
                .title(stringProvider.getString(R.string.create_space_default_rooms_title))
                .description(stringProvider.getString(R.string.create_space_default_rooms_description))
                .addTo(this)
        for (index in 0 until ROOM_COUNT) {
            FormEditTextItem_()
                    .id("room_$index")
                    .enabled(true)
                    .singleLine(true)
                    .value(if (state.defaultRooms.containsKey(index)) state.defaultRooms[index] else suggestedRoomName(stringProvider, index))
                    .hint(stringProvider.getString(R.string.create_space_default_room_hint))
                    .onTextChange { listener?.onNameChange(index, it) }
                    .addTo(this)
        }
    }

    companion object {
        const val ROOM_COUNT = 3

        /** The name proposed for room [index] until the user edits it. */
        fun suggestedRoomName(stringProvider: StringProvider, index: Int): String? = when (index) {
            0    -> stringProvider.getString(R.string.create_space_default_room_general)
            1    -> stringProvider.getString(R.string.create_space_default_room_random)
            else -> null
        }
    }
}
