package im.vector.app.features.spaces.people

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import unnamed.SuspendStringMapper

/**
 * The members of a space; tapping one opens (or creates) the direct chat with them.
 */
class SpacePeopleViewModel(
        initialState: SpacePeopleViewState,
        private val rawService: SuspendStringMapper,
        private val session: Session
) : VectorViewModel<SpacePeopleViewState, SpacePeopleViewAction, SpacePeopleViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SpacePeopleViewState): SpacePeopleViewModel
    }

    companion object : MavericksViewModelFactory<SpacePeopleViewModel, SpacePeopleViewState> {
        override fun create(viewModelContext: ViewModelContext, state: SpacePeopleViewState): SpacePeopleViewModel {
            val fragment: SpacePeopleFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        loadMembers()
    }

    private fun loadMembers() = withState { state ->
        val summary = session.getRoomMember(state.spaceId)
        if (summary == null) {
            setState { copy(membersByMembership = Fail(IllegalStateException("Unknown space ${state.spaceId}"))) }
            return@withState
        }
        val members = (listOf(session.myUserId) + summary.memberIds)
                .distinct()
                .mapNotNull { session.getRoomMemberSummary(it, state.spaceId) }
        val byMembership = listOf(Membership.JOIN, Membership.INVITE)
                .map { membership -> membership to members.filter { it.membership == membership }.sortedBy { (it.displayName ?: it.userId).lowercase() } }
                .filter { it.second.isNotEmpty() }
        setState { copy(membersByMembership = Success(byMembership)) }
    }

    override fun handle(action: SpacePeopleViewAction) {
        when (action) {
            is SpacePeopleViewAction.ChatWith      -> chatWith(action)
            is SpacePeopleViewAction.FilterMembers -> setState { copy(filter = action.filter) }
            SpacePeopleViewAction.InviteToSpace    -> withState { _viewEvents.trySend(SpacePeopleViewEvents.InviteToSpace(it.spaceId)) }
        }
    }

    private fun chatWith(action: SpacePeopleViewAction.ChatWith) = withState { state ->
        if (action.member.userId == session.myUserId || state.createAndInviteState is Loading) return@withState
        setState { copy(createAndInviteState = Loading()) }
        viewModelScope.launch {
            runCatching { session.createDirectRoom(action.member.userId) }
                    .onSuccess { roomId ->
                        setState { copy(createAndInviteState = Success(roomId)) }
                        _viewEvents.trySend(SpacePeopleViewEvents.OpenRoom(roomId))
                    }
                    .onFailure {
                        setState { copy(createAndInviteState = Fail(it)) }
                        _viewEvents.trySend(SpacePeopleViewEvents.ShowError(it.localizedMessage ?: it.javaClass.simpleName))
                    }
        }
    }
}
