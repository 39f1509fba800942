package im.vector.app.features.devtools

import com.airbnb.epoxy.EpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_

/**
 * The first step of the room developer tools: explore the room state, or send a custom event or
 * state event.
 */
class RoomDevToolRootController(
        private val stringProvider: StringProvider
) : EpoxyController() {

    var interactionListener: DevToolsInteractionListener? = null

    init {
        requestModelBuild()
    }

    override fun buildModels() {
        GenericItem_()
                .id("explore")
                .title(stringProvider.getString(R.string.dev_tools_explore_room_state))
                .itemClickAction { interactionListener?.processAction(RoomDevToolAction.ExploreRoomState) }
                .addTo(this)
        GenericItem_()
                .id("send")
                .title(stringProvider.getString(R.string.dev_tools_send_custom_event))
                .itemClickAction { interactionListener?.processAction(RoomDevToolAction.SendCustomEvent(false)) }
                .addTo(this)
        GenericItem_()
                .id("send_state")
                .title(stringProvider.getString(R.string.dev_tools_send_state_event))
                .itemClickAction { interactionListener?.processAction(RoomDevToolAction.SendCustomEvent(true)) }
                .addTo(this)
    }
}
