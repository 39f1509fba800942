package im.vector.app.features.devtools

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import com.squareup.moshi.Moshi
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings

/**
 * Shows a room's state events (the latest of each type and state key among the events the room's
 * timeline loads) and their JSON; a state event's content can be edited and sent again, and a
 * custom event or state event sent.
 */
class RoomDevToolViewModel(
        initialState: RoomDevToolViewState,
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<RoomDevToolViewState, RoomDevToolAction, RoomDevToolViewEvents>(initialState),
        Timeline.Listener {

    interface Factory {
        fun create(initialState: RoomDevToolViewState): RoomDevToolViewModel
    }

    companion object : MavericksViewModelFactory<RoomDevToolViewModel, RoomDevToolViewState> {
        private const val TIMELINE_SIZE = 100

        override fun create(viewModelContext: ViewModelContext, state: RoomDevToolViewState): RoomDevToolViewModel {
            val activity: RoomDevToolActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.viewModelFactory.create(state)
        }
    }

    private val eventAdapter = Moshi.Builder().build().adapter(Any::class.java).indent("  ")
    private var timeline: Timeline? = null

    override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
        // The newest event of each (type, state key) is the room's current state for it.
        val latest = LinkedHashMap<Pair<String?, String>, Event>()
        snapshot.map { it.root }
                .filter { it.stateKey != null }
                .sortedBy { it.originServerTs ?: 0L }
                .forEach { latest[it.type to it.stateKey!!] = it }
        setState { copy(stateEvents = Success(latest.values.toList())) }
    }

    override fun onTimelineFailure(throwable: Throwable) {
        setState { copy(stateEvents = com.airbnb.mvrx.Fail(throwable)) }
        _viewEvents.trySend(RoomDevToolViewEvents.ShowAlertMessage(errorFormatter.toHumanReadable(throwable).orEmpty()))
    }

    override fun handle(action: RoomDevToolAction) {
        when (action) {
            RoomDevToolAction.ExploreRoomState              -> exploreRoomState()
            is RoomDevToolAction.ShowStateEventType         -> setState {
                copy(displayMode = RoomDevToolViewState.Mode.StateEventList, currentStateType = action.stateEventType)
            }
            is RoomDevToolAction.ShowStateEvent             -> setState {
                copy(displayMode = RoomDevToolViewState.Mode.StateEventDetail, selectedEvent = action.event, selectedEventJson = toJson(action.event))
            }
            RoomDevToolAction.OnBackPressed                 -> handleBack()
            RoomDevToolAction.MenuEdit                      -> setState {
                copy(displayMode = RoomDevToolViewState.Mode.EditEventContent, editedContent = selectedEvent?.content?.let { eventAdapter.toJson(it) })
            }
            RoomDevToolAction.MenuItemSend                  -> sendEditedState()
            is RoomDevToolAction.UpdateContentText          -> setState { copy(editedContent = action.contentJson) }
            is RoomDevToolAction.SendCustomEvent            -> handleSendCustomEvent(action)
            is RoomDevToolAction.CustomEventTypeChange      -> setState {
                copy(sendEventDraft = (sendEventDraft ?: RoomDevToolViewState.SendEventDraft()).copy(type = action.type))
            }
            is RoomDevToolAction.CustomEventStateKeyChange -> setState {
                copy(sendEventDraft = (sendEventDraft ?: RoomDevToolViewState.SendEventDraft()).copy(stateKey = action.stateKey))
            }
            is RoomDevToolAction.CustomEventContentChange  -> setState {
                copy(sendEventDraft = (sendEventDraft ?: RoomDevToolViewState.SendEventDraft()).copy(content = action.content))
            }
        }
    }

    private fun exploreRoomState() = withState { state ->
        setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventList, currentStateType = null) }
        if (timeline != null) return@withState
        val room = session.getRoom(state.roomId)
        if (room == null) {
            _viewEvents.trySend(RoomDevToolViewEvents.ShowAlertMessage(stringProvider.getString(R.string.dev_tools_unknown_room)))
            return@withState
        }
        setState { copy(stateEvents = Loading()) }
        timeline = room.getTimeline(null, TimelineSettings(TIMELINE_SIZE)).also {
            it.addListener(this)
            it.start()
        }
    }

    private fun handleSendCustomEvent(action: RoomDevToolAction.SendCustomEvent) = withState { state ->
        if (state.displayMode !is RoomDevToolViewState.Mode.SendEventForm) {
            setState { copy(displayMode = RoomDevToolViewState.Mode.SendEventForm(action.isStateEvent), sendEventDraft = RoomDevToolViewState.SendEventDraft()) }
            return@withState
        }
        val draft = state.sendEventDraft
        when {
            draft?.type.isNullOrBlank() ->
                _viewEvents.trySend(RoomDevToolViewEvents.ShowAlertMessage(stringProvider.getString(R.string.dev_tools_error_no_type)))
            draft?.content?.let { runCatching { eventAdapter.fromJson(it) }.getOrNull() } == null ->
                _viewEvents.trySend(RoomDevToolViewEvents.ShowAlertMessage(stringProvider.getString(R.string.dev_tools_error_malformed_content)))
            else -> send(state.roomId, draft!!.type!!, draft.stateKey.takeIf { action.isStateEvent }, draft.content!!) {
                copy(displayMode = RoomDevToolViewState.Mode.Root, sendEventDraft = null)
            }
        }
    }

    private fun sendEditedState() = withState { state ->
        val event = state.selectedEvent ?: return@withState
        if (state.editedContent?.let { runCatching { eventAdapter.fromJson(it) }.getOrNull() } == null) {
            _viewEvents.trySend(RoomDevToolViewEvents.ShowAlertMessage(stringProvider.getString(R.string.dev_tools_error_malformed_content)))
            return@withState
        }
        send(state.roomId, event.type.orEmpty(), event.stateKey.orEmpty(), state.editedContent) {
            copy(displayMode = RoomDevToolViewState.Mode.StateEventList, selectedEvent = null, selectedEventJson = null, editedContent = null)
        }
    }

    /** Sends [contentJson] as an event of [type] (a state event when [stateKey] is given), then shows [next]. */
    private fun send(roomId: String, type: String, stateKey: String?, contentJson: String, next: RoomDevToolViewState.() -> RoomDevToolViewState) {
        val room = session.getRoom(roomId) ?: return
        @Suppress("UNCHECKED_CAST")
        val content = eventAdapter.fromJson(contentJson) as? Map<String, Any>
        if (content == null) {
            _viewEvents.trySend(RoomDevToolViewEvents.ShowAlertMessage(stringProvider.getString(R.string.dev_tools_error_malformed_content)))
            return
        }
        viewModelScope.launch {
            runCatching { if (stateKey != null) room.sendStateEvent(type, stateKey, content) else room.sendEvent(type, content) }
                    .onSuccess { setState(next) }
                    .onFailure { _viewEvents.trySend(RoomDevToolViewEvents.ShowAlertMessage(errorFormatter.toHumanReadable(it).orEmpty())) }
        }
    }

    private fun handleBack() = withState { state ->
        when (state.displayMode) {
            RoomDevToolViewState.Mode.Root                -> _viewEvents.trySend(RoomDevToolViewEvents.Dismiss)
            RoomDevToolViewState.Mode.StateEventList      -> setState {
                if (currentStateType != null) copy(currentStateType = null) else copy(displayMode = RoomDevToolViewState.Mode.Root)
            }
            RoomDevToolViewState.Mode.StateEventDetail    -> setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventList, selectedEvent = null, selectedEventJson = null) }
            RoomDevToolViewState.Mode.EditEventContent    -> setState { copy(displayMode = RoomDevToolViewState.Mode.StateEventDetail, editedContent = null) }
            is RoomDevToolViewState.Mode.SendEventForm    -> setState { copy(displayMode = RoomDevToolViewState.Mode.Root, sendEventDraft = null) }
        }
    }

    private fun toJson(event: Event): String {
        val map = mapOf(
                "type" to event.type,
                "state_key" to event.stateKey,
                "event_id" to event.eventId,
                "origin_server_ts" to event.originServerTs,
                "content" to event.content
        ).filterValues { it != null }
        return eventAdapter.toJson(map)
    }

    override fun onCleared() {
        timeline?.removeListener(this)
        timeline?.dispose()
        timeline = null
        super.onCleared()
    }
}
