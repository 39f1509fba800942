package im.vector.app.features.spaces.invite

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Answers an invitation to a space: accepting joins it, declining leaves it.
 */
class SpaceInviteBottomSheetViewModel(
        initialState: SpaceInviteBottomSheetState,
        private val session: Session,
        private val errorFormatter: ErrorFormatter
) : VectorViewModel<SpaceInviteBottomSheetState, SpaceInviteBottomSheetAction, SpaceInviteBottomSheetEvents>(initialState) {

    interface Factory {
        fun create(state: SpaceInviteBottomSheetState): SpaceInviteBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<SpaceInviteBottomSheetViewModel, SpaceInviteBottomSheetState> {
        override fun create(viewModelContext: ViewModelContext, state: SpaceInviteBottomSheetState): SpaceInviteBottomSheetViewModel {
            val fragment: SpaceInviteBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        withState { state ->
            val summary = session.getRoom(state.spaceId)?.roomSummary()
            setState { copy(summary = summary, inviterUser = summary?.inviterId?.let { session.getUser(it) }) }
        }
    }

    override fun handle(action: SpaceInviteBottomSheetAction) {
        when (action) {
            SpaceInviteBottomSheetAction.DoJoin   -> withState { state ->
                setState { copy(joinActionState = Loading()) }
                viewModelScope.launch {
                    runCatching { session.joinRoom(state.spaceId) }
                            .onSuccess { setState { copy(joinActionState = Success(Unit)) } }
                            .onFailure { onFailure(it) { copy(joinActionState = Fail(it)) } }
                }
            }
            SpaceInviteBottomSheetAction.DoReject -> withState { state ->
                val room = session.getRoom(state.spaceId) ?: return@withState
                setState { copy(rejectActionState = Loading()) }
                viewModelScope.launch {
                    runCatching { room.leave(null) }
                            .onSuccess { setState { copy(rejectActionState = Success(Unit)) } }
                            .onFailure { onFailure(it) { copy(rejectActionState = Fail(it)) } }
                }
            }
        }
    }

    private fun onFailure(failure: Throwable, reducer: SpaceInviteBottomSheetState.() -> SpaceInviteBottomSheetState) {
        setState(reducer)
        _viewEvents.trySend(SpaceInviteBottomSheetEvents.ShowError(errorFormatter.toHumanReadable(failure)))
    }
}
