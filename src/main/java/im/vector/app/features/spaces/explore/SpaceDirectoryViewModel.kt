package im.vector.app.features.spaces.explore

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.spaces.SpaceExploreActivity
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The rooms of a space, and joining them: a joined room is opened, another one joined first.
 */
class SpaceDirectoryViewModel(
        initialState: SpaceDirectoryState,
        private val session: Session
) : VectorViewModel<SpaceDirectoryState, SpaceDirectoryViewAction, SpaceDirectoryViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SpaceDirectoryState): SpaceDirectoryViewModel
    }

    companion object : MavericksViewModelFactory<SpaceDirectoryViewModel, SpaceDirectoryState> {
        override fun create(viewModelContext: ViewModelContext, state: SpaceDirectoryState): SpaceDirectoryViewModel {
            val activity: SpaceExploreActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.spaceDirectoryViewModelFactory.create(state)
        }
    }

    init {
        refresh()
    }

    private fun refresh() = withState { state ->
        val joined = session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                .map { it.roomId }
                .toSet()
        setState {
            copy(
                    spaceSummary = session.getRoom(state.spaceId)?.roomSummary(),
                    joinedRoomsIds = joined,
                    childList = Loading()
            )
        }
        viewModelScope.launch {
            runCatching { session.getSpaceChildren(state.spaceId) }
                    .onSuccess { setState { copy(childList = Success(it)) } }
                    .onFailure { setState { copy(childList = Fail(it)) } }
        }
    }

    override fun handle(action: SpaceDirectoryViewAction) {
        when (action) {
            is SpaceDirectoryViewAction.JoinOrOpen -> joinOrOpen(action)
            SpaceDirectoryViewAction.Retry         -> refresh()
        }
    }

    private fun joinOrOpen(action: SpaceDirectoryViewAction.JoinOrOpen) = withState { state ->
        val roomId = action.roomSummary.roomId
        if (roomId in state.joinedRoomsIds) {
            _viewEvents.trySend(SpaceDirectoryViewEvents.NavigateToRoom(roomId))
            return@withState
        }
        if (state.changeMembershipStates[roomId] is Loading) return@withState
        setState { copy(changeMembershipStates = changeMembershipStates + (roomId to Loading())) }
        viewModelScope.launch {
            runCatching { session.joinRoom(roomId) }
                    .onSuccess { joinedId ->
                        setState {
                            copy(
                                    joinedRoomsIds = joinedRoomsIds + joinedId,
                                    changeMembershipStates = changeMembershipStates + (roomId to Success(Unit))
                            )
                        }
                    }
                    .onFailure { failure ->
                        setState { copy(changeMembershipStates = changeMembershipStates + (roomId to Fail(failure))) }
                        _viewEvents.trySend(SpaceDirectoryViewEvents.ShowError(failure))
                    }
        }
    }
}
