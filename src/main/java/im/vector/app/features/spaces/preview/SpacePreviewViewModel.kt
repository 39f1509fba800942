package im.vector.app.features.spaces.preview

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.extensions.getRoomIdByCanonicalAlias
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Loads what the user can know of a space before joining it, and joins or declines it.
 */
class SpacePreviewViewModel(
        initialState: SpacePreviewState,
        private val errorFormatter: ErrorFormatter,
        private val session: Session
) : VectorViewModel<SpacePreviewState, SpacePreviewViewAction, SpacePreviewViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SpacePreviewState): SpacePreviewViewModel
    }

    companion object : MavericksViewModelFactory<SpacePreviewViewModel, SpacePreviewState> {
        override fun create(viewModelContext: ViewModelContext, state: SpacePreviewState): SpacePreviewViewModel {
            val fragment: SpacePreviewFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        loadSpaceInfo()
    }

    private fun spaceId(idOrAlias: String): String? {
        return if (idOrAlias.startsWith("#")) session.getRoomIdByCanonicalAlias(idOrAlias) else idOrAlias
    }

    private fun loadSpaceInfo() = withState { state ->
        val spaceId = spaceId(state.idOrAlias)
        val summary = spaceId?.let { session.getRoom(it)?.roomSummary() }
        setState {
            copy(
                    spaceInfo = summary?.let { Success(it) } ?: if (spaceId == null) Fail(IllegalStateException("Unknown space ${state.idOrAlias}")) else Loading(),
                    childInfoList = if (spaceId == null) Fail(IllegalStateException("Unknown space ${state.idOrAlias}")) else Loading()
            )
        }
        spaceId ?: return@withState
        viewModelScope.launch {
            // A space the user is not in yet is peeked at on the homeserver.
            if (summary == null) {
                runCatching { session.getSpaceSummary(spaceId) }
                        .onSuccess { setState { copy(spaceInfo = Success(it)) } }
                        .onFailure { setState { copy(spaceInfo = Fail(it)) } }
            }
            runCatching { session.getSpaceChildren(spaceId) }
                    .onSuccess { setState { copy(childInfoList = Success(it)) } }
                    .onFailure { setState { copy(childInfoList = Fail(it)) } }
        }
    }

    override fun handle(action: SpacePreviewViewAction) {
        when (action) {
            SpacePreviewViewAction.AcceptInvite  -> acceptInvite()
            SpacePreviewViewAction.DismissInvite -> dismissInvite()
        }
    }

    private fun acceptInvite() = withState { state ->
        if (state.inviteTermination is Loading) return@withState
        setState { copy(inviteTermination = Loading()) }
        _viewEvents.trySend(SpacePreviewViewEvents.StartJoining)
        viewModelScope.launch {
            runCatching { session.joinRoom(state.idOrAlias) }
                    .onSuccess {
                        setState { copy(inviteTermination = Success(Unit)) }
                        _viewEvents.trySend(SpacePreviewViewEvents.JoinSuccess)
                    }
                    .onFailure {
                        setState { copy(inviteTermination = Fail(it)) }
                        _viewEvents.trySend(SpacePreviewViewEvents.JoinFailure(errorFormatter.toHumanReadable(it)))
                    }
        }
    }

    private fun dismissInvite() = withState { state ->
        val room = spaceId(state.idOrAlias)?.let { session.getRoom(it) }
        if (room == null || state.inviteTermination is Loading) {
            _viewEvents.trySend(SpacePreviewViewEvents.Dismiss)
            return@withState
        }
        setState { copy(inviteTermination = Loading()) }
        viewModelScope.launch {
            runCatching { room.leave(null) }
                    .onSuccess {
                        setState { copy(inviteTermination = Success(Unit)) }
                        _viewEvents.trySend(SpacePreviewViewEvents.Dismiss)
                    }
                    .onFailure {
                        setState { copy(inviteTermination = Fail(it)) }
                        _viewEvents.trySend(SpacePreviewViewEvents.JoinFailure(errorFormatter.toHumanReadable(it)))
                    }
        }
    }
}
