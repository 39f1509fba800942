package im.vector.app.features.roomprofile.settings

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.roomprofile.RoomEventsFollower
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility

/**
 * Reads the settings of a room from its summary (name, topic, main address, encryption) and its
 * history visibility from its state; a change is sent as the room's state event, and the screen reads
 * the settings again when the sync brings it back.
 */
class RoomSettingsViewModel(
        initialState: RoomSettingsViewState,
        vectorPreferences: VectorPreferences,
        private val session: Session
) : VectorViewModel<RoomSettingsViewState, RoomSettingsAction, RoomSettingsViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomSettingsViewState): RoomSettingsViewModel
    }

    companion object : MavericksViewModelFactory<RoomSettingsViewModel, RoomSettingsViewState> {
        private const val EVENT_TYPE_NAME = "m.room.name"
        private const val EVENT_TYPE_TOPIC = "m.room.topic"
        private const val EVENT_TYPE_HISTORY_VISIBILITY = "m.room.history_visibility"
        private const val EVENT_TYPE_AVATAR = "m.room.avatar"

        override fun create(viewModelContext: ViewModelContext, state: RoomSettingsViewState): RoomSettingsViewModel {
            val fragment: RoomSettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    // Reads the settings again when the sync brings a change of them.
    private val follower = session.getRoom(initialState.roomId)?.let { room ->
        RoomEventsFollower(room, listOf(EVENT_TYPE_NAME, EVENT_TYPE_TOPIC, EVENT_TYPE_HISTORY_VISIBILITY, EVENT_TYPE_AVATAR), 1, { _, _ -> loadSummary() }) { failure ->
            _viewEvents.trySend(RoomSettingsViewEvents.Failure(failure))
        }
    }

    init {
        loadSummary()
        follower?.start()
    }

    override fun onCleared() {
        follower?.dispose()
        super.onCleared()
    }

    override fun handle(action: RoomSettingsAction) {
        when (action) {
            RoomSettingsAction.Refresh                     -> loadSummary()
            is RoomSettingsAction.SetRoomName              -> sendStateEvent(EVENT_TYPE_NAME, mapOf("name" to action.newName))
            is RoomSettingsAction.SetRoomTopic             -> sendStateEvent(EVENT_TYPE_TOPIC, mapOf("topic" to action.newTopic))
            is RoomSettingsAction.SetRoomHistoryVisibility ->
                sendStateEvent(EVENT_TYPE_HISTORY_VISIBILITY, mapOf("history_visibility" to action.visibility.value))
            is RoomSettingsAction.SetRoomAvatar            -> updateAvatar(action)
        }
    }

    private fun sendStateEvent(eventType: String, content: Map<String, Any>) = withState { state ->
        val room = session.getRoom(state.roomId) ?: return@withState
        viewModelScope.launch {
            try {
                room.sendStateEvent(eventType, "", content)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomSettingsViewEvents.Failure(failure))
            }
        }
    }

    private fun updateAvatar(action: RoomSettingsAction.SetRoomAvatar) = withState { state ->
        val room = session.getRoom(state.roomId) ?: return@withState
        viewModelScope.launch {
            try {
                room.updateAvatar(action.avatarUri, action.fileName, action.mimeType)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomSettingsViewEvents.Failure(failure))
            }
        }
    }

    private fun loadSummary() = withState { state ->
        val summary = session.getRoom(state.roomId)?.roomSummary() ?: session.getRoomMember(state.roomId)
        val historyVisibility = session.getRoomStateEvents(state.roomId, setOf(EVENT_TYPE_HISTORY_VISIBILITY))
                .firstOrNull { it.stateKey == "" }
                ?.let { event -> RoomHistoryVisibility.values().firstOrNull { it.value == event.content?.get("history_visibility") } }
        setState {
            copy(
                    roomSummary = if (summary != null) Success(summary) else Fail(IllegalStateException("Unknown room ${state.roomId}")),
                    historyVisibility = historyVisibility
            )
        }
    }
}
