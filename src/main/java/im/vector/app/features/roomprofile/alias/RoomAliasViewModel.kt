package im.vector.app.features.roomprofile.alias

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.roomprofile.RoomEventsFollower
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * The addresses of a room as its summary lists them. Making one the main address or unpublishing one
 * sends the room's new m.room.canonical_alias event; the list is read again when the sync brings it. Local
 * addresses are added to and removed from the homeserver's directory, then read from it again.
 */
class RoomAliasViewModel(
        initialState: RoomAliasViewState,
        private val session: Session
) : VectorViewModel<RoomAliasViewState, RoomAliasAction, RoomAliasViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomAliasViewState): RoomAliasViewModel
    }

    companion object : MavericksViewModelFactory<RoomAliasViewModel, RoomAliasViewState> {
        private const val EVENT_TYPE_CANONICAL_ALIAS = "m.room.canonical_alias"

        override fun create(viewModelContext: ViewModelContext, state: RoomAliasViewState): RoomAliasViewModel {
            val fragment: RoomAliasFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val follower = session.getRoom(initialState.roomId)?.let { room ->
        RoomEventsFollower(room, listOf(EVENT_TYPE_CANONICAL_ALIAS), 1, { _, _ -> loadAliases() }) { failure ->
            _viewEvents.trySend(RoomAliasViewEvents.Failure(failure))
        }
    }

    init {
        loadAliases()
        follower?.start()
    }

    override fun onCleared() {
        follower?.dispose()
        super.onCleared()
    }

    override fun handle(action: RoomAliasAction) {
        when (action) {
            RoomAliasAction.Refresh           -> loadAliases()
            is RoomAliasAction.SetMainAlias   -> withState { state ->
                val alternatives = state.alternativeAliases - action.alias + listOfNotNull(state.canonicalAlias)
                sendCanonicalAlias(state.roomId, action.alias, alternatives)
            }
            is RoomAliasAction.UnpublishAlias -> withState { state ->
                sendCanonicalAlias(state.roomId, state.canonicalAlias.takeIf { it != action.alias }, state.alternativeAliases - action.alias)
            }
            is RoomAliasAction.AddLocalAlias    -> changeLocalAliases { session.roomDirectoryService().addRoomAlias(it, action.aliasLocalPart) }
            is RoomAliasAction.RemoveLocalAlias -> changeLocalAliases { session.roomDirectoryService().deleteRoomAlias(action.alias) }
        }
    }

    private fun sendCanonicalAlias(roomId: String, mainAlias: String?, alternatives: List<String>) {
        val room = session.getRoom(roomId) ?: return
        val content = HashMap<String, Any>()
        mainAlias?.let { content["alias"] = it }
        content["alt_aliases"] = alternatives
        viewModelScope.launch {
            try {
                room.sendStateEvent(EVENT_TYPE_CANONICAL_ALIAS, "", content)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomAliasViewEvents.Failure(failure))
            }
        }
    }

    /** Makes [change] in the directory for the room, then reads the room's local addresses again. */
    private fun changeLocalAliases(change: suspend (String) -> Unit) = withState { state ->
        viewModelScope.launch {
            try {
                change(state.roomId)
                val localAliases = session.roomDirectoryService().getRoomAliases(state.roomId)
                setState { copy(localAliases = localAliases) }
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomAliasViewEvents.Failure(failure))
            }
        }
    }

    private fun loadAliases() = withState { state ->
        val summary = session.getRoom(state.roomId)?.roomSummary() ?: session.getRoomMember(state.roomId)
        if (summary == null) {
            setState { copy(roomSummary = Fail(IllegalStateException("Unknown room ${state.roomId}"))) }
            return@withState
        }
        setState {
            copy(
                    roomSummary = Success(summary),
                    canonicalAlias = summary.canonicalAlias,
                    alternativeAliases = summary.aliases.filter { it != summary.canonicalAlias }
            )
        }
        changeLocalAliases { }
    }
}
