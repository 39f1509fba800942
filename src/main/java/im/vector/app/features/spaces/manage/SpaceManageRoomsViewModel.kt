package im.vector.app.features.spaces.manage

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * The child rooms of a space and the user's selection among them.
 */
class SpaceManageRoomsViewModel(
        initialState: SpaceManageRoomViewState,
        private val session: Session
) : VectorViewModel<SpaceManageRoomViewState, SpaceManageRoomViewAction, SpaceManageRoomViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SpaceManageRoomViewState): SpaceManageRoomsViewModel
    }

    companion object : MavericksViewModelFactory<SpaceManageRoomsViewModel, SpaceManageRoomViewState> {
        override fun create(viewModelContext: ViewModelContext, state: SpaceManageRoomViewState): SpaceManageRoomsViewModel {
            val fragment: SpaceManageRoomsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        refresh()
    }

    private fun refresh() = withState { state ->
        val summary = session.getRoom(state.spaceId)?.roomSummary()
        setState {
            copy(
                    spaceSummary = summary?.let { Success(it) } ?: Fail(IllegalStateException("Unknown space ${state.spaceId}")),
                    childrenInfo = Loading()
            )
        }
        viewModelScope.launch {
            runCatching { session.getSpaceChildren(state.spaceId) }
                    .onSuccess { setState { copy(childrenInfo = Success(it)) } }
                    .onFailure { setState { copy(childrenInfo = Fail(it)) } }
        }
    }

    override fun handle(action: SpaceManageRoomViewAction) {
        when (action) {
            is SpaceManageRoomViewAction.ToggleSelection -> setState {
                copy(selectedRooms = if (action.roomId in selectedRooms) selectedRooms - action.roomId else selectedRooms + action.roomId)
            }
            is SpaceManageRoomViewAction.UpdateFilter    -> setState { copy(currentFilter = action.filter) }
            SpaceManageRoomViewAction.ClearSelection     -> setState { copy(selectedRooms = emptyList()) }
            SpaceManageRoomViewAction.Refresh            -> refresh()
            SpaceManageRoomViewAction.RemoveSelected     -> removeSelected()
        }
    }

    /** Takes the selected rooms out of the space: their m.space.child events lose their content. */
    private fun removeSelected() = withState { state ->
        val space = session.getRoom(state.spaceId) ?: return@withState
        viewModelScope.launch {
            state.selectedRooms.forEach { roomId ->
                runCatching { space.sendStateEvent("m.space.child", roomId, emptyMap()) }
                        .onFailure { _viewEvents.trySend(SpaceManageRoomViewEvents.ShowError(it)) }
            }
            setState { copy(selectedRooms = emptyList()) }
            refresh()
        }
    }
}
