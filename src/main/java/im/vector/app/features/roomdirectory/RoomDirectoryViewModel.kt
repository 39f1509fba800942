package im.vector.app.features.roomdirectory

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsFilter
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import unnamed.JoinState

/**
 * Lists the homeserver's public rooms that match the search text and joins the one the user picks,
 * or the room whose address or id the user types; the search text is checked against the explicit
 * terms unless the user allows them.
 */
class RoomDirectoryViewModel(
        initialState: PublicRoomsViewState,
        private val vectorPreferences: VectorPreferences,
        private val session: Session,
        private val explicitTermFilter: ExplicitTermFilter
) : VectorViewModel<PublicRoomsViewState, RoomDirectoryAction, RoomDirectoryViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: PublicRoomsViewState): RoomDirectoryViewModel
    }

    companion object : MavericksViewModelFactory<RoomDirectoryViewModel, PublicRoomsViewState> {
        private const val PUBLIC_ROOMS_LIMIT = 20

        override fun create(viewModelContext: ViewModelContext, state: PublicRoomsViewState): RoomDirectoryViewModel {
            val activity: RoomDirectoryActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.roomDirectoryViewModelFactory.create(state)
        }
    }

    private var searchJob: Job? = null

    init {
        searchPublicRooms("")
    }

    override fun handle(action: RoomDirectoryAction) {
        when (action) {
            is RoomDirectoryAction.FilterWith -> handleFilterWith(action)
            is RoomDirectoryAction.JoinRoom   -> handleJoinRoom(action)
        }
    }

    private fun handleFilterWith(action: RoomDirectoryAction.FilterWith) {
        // In developer mode every search goes through; otherwise searches with explicit terms are dropped.
        if (!vectorPreferences.developerMode() && !explicitTermFilter.canSearchFor(action.filter)) {
            setState { copy(currentFilter = "") }
            searchPublicRooms("")
            return
        }
        setState { copy(currentFilter = action.filter) }
        searchPublicRooms(action.filter)
    }

    private fun searchPublicRooms(filter: String) {
        searchJob?.cancel()
        setState { copy(publicRooms = Loading()) }
        searchJob = viewModelScope.launch {
            try {
                val params = PublicRoomsParams(PUBLIC_ROOMS_LIMIT, null, PublicRoomsFilter(filter.trim().takeIf { it.isNotEmpty() }), false, null)
                val rooms = session.roomDirectoryService().getPublicRooms(null, params).chunk.orEmpty()
                setState { copy(publicRooms = Success(rooms)) }
            } catch (failure: CancellationException) {
                throw failure
            } catch (failure: Throwable) {
                setState { copy(publicRooms = Fail(failure)) }
            }
        }
    }

    private fun handleJoinRoom(action: RoomDirectoryAction.JoinRoom) = withState { state ->
        val roomIdOrAlias = action.roomIdOrAlias
        if (state.joinStates[roomIdOrAlias] == JoinState.Joining.INSTANCE) return@withState
        setState { copy(joinStates = joinStates + (roomIdOrAlias to JoinState.Joining.INSTANCE)) }
        viewModelScope.launch {
            try {
                val roomId = session.joinRoom(roomIdOrAlias)
                setState { copy(joinStates = joinStates + (roomIdOrAlias to JoinState.Joined.INSTANCE)) }
                _viewEvents.send(RoomDirectoryViewEvents.OpenRoom(roomId))
            } catch (failure: Throwable) {
                setState { copy(joinStates = joinStates + (roomIdOrAlias to JoinState.FailedJoining(failure))) }
                _viewEvents.send(RoomDirectoryViewEvents.Failure(failure))
            }
        }
    }
}
