package im.vector.app.features.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_

/**
 * The room's state event types with their counts or, once a type is picked, its events by state
 * key.
 */
class RoomStateListController(
        private val stringProvider: StringProvider,
        @Suppress("UNUSED_PARAMETER") colorProvider: ColorProvider
) : TypedEpoxyController<RoomDevToolViewState>() {

    var interactionListener: DevToolsInteractionListener? = null

    override fun buildModels(data: RoomDevToolViewState?) {
        data ?: return
        val listener = interactionListener
        when (val async = data.stateEvents) {
            is Loading -> LoadingItem_().id("loading").addTo(this)
            is Fail    -> NoResultItem_().id("failure").text(async.error.localizedMessage.orEmpty()).addTo(this)
            is Success -> {
                val events = async()
                val type = data.currentStateType
                if (events.isEmpty()) {
                    NoResultItem_().id("noResult").text(stringProvider.getString(R.string.no_result_placeholder)).addTo(this)
                } else if (type == null) {
                    events.groupBy { it.type.orEmpty() }.forEach { (eventType, ofType) ->
                        GenericItem_()
                                .id(eventType)
                                .title(eventType)
                                .description(stringProvider.getString(R.string.dev_tools_state_event_count, ofType.size))
                                .itemClickAction { listener?.processAction(RoomDevToolAction.ShowStateEventType(eventType)) }
                                .addTo(this)
                    }
                } else {
                    events.filter { it.type.orEmpty() == type }.forEach { event ->
                        GenericItem_()
                                .id(event.eventId ?: "${event.type}/${event.stateKey}")
                                .title(stringProvider.getString(R.string.dev_tools_state_key, event.stateKey.orEmpty()))
                                .description(event.senderId.orEmpty())
                                .itemClickAction { listener?.processAction(RoomDevToolAction.ShowStateEvent(event)) }
                                .addTo(this)
                    }
                }
            }
            else       -> Unit
        }
    }
}
