package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import unnamed.PickerItem

/**
 * Loads a user's profile, from their membership in the room when there is one, else from what the
 * session knows of them, follows whether the account ignores them and toggles that on request.
 */
class RoomMemberProfileViewModel(
        initialState: RoomMemberProfileViewState,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<RoomMemberProfileViewState, RoomMemberProfileAction, RoomMemberProfileViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomMemberProfileViewState): RoomMemberProfileViewModel
    }

    companion object : MavericksViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomMemberProfileViewState): RoomMemberProfileViewModel {
            val fragment: RoomMemberProfileFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val userId = initialState.userId
    private val roomId = initialState.roomId

    init {
        setState { copy(isMine = session.myUserId == this.userId) }
        fetchProfileInfo()
        session.getIgnoredUsersFlow()
                .onEach { users -> setState { copy(isIgnored = Success(users.any { it.userId == this.userId })) } }
                .launchIn(viewModelScope)
    }

    override fun handle(action: RoomMemberProfileAction) {
        when (action) {
            RoomMemberProfileAction.IgnoreUser        -> handleIgnoreAction()
            RoomMemberProfileAction.RetryFetchingInfo -> fetchProfileInfo()
        }
    }

    /**
     * The room membership gives the name and avatar the user has in that room; outside a room, or
     * when they have no membership there, the session's user record is used.
     */
    private fun fetchProfileInfo() {
        val member = roomId?.let { session.getRoomMemberSummary(userId, it) }
        if (member != null) {
            setState {
                copy(
                        userMatrixItem = Success(PickerItem.UserItem(member.userId, member.displayName, member.avatarUrl)),
                        membership = member.membership
                )
            }
            return
        }
        val user = session.getUser(userId)
        setState {
            copy(
                    userMatrixItem = if (user != null) {
                        Success(PickerItem.UserItem(user.userId, user.displayName, user.avatarUrl))
                    } else {
                        Fail(IllegalStateException(stringProvider.getString(R.string.room_member_profile_not_found)))
                    },
                    membership = null
            )
        }
    }

    private fun handleIgnoreAction() = withState { state ->
        val isIgnored = state.isIgnored() ?: return@withState
        _viewEvents.trySend(RoomMemberProfileViewEvents.Loading())
        setState { copy(isIgnored = Loading(isIgnored)) }
        viewModelScope.launch {
            val result = runCatching {
                if (isIgnored) {
                    session.unIgnoreUserIds(listOf(userId))
                } else {
                    session.ignoreUserIds(listOf(userId))
                }
            }
            result.fold(
                    { _viewEvents.trySend(RoomMemberProfileViewEvents.OnIgnoreActionSuccess) },
                    {
                        setState { copy(isIgnored = Success(isIgnored)) }
                        _viewEvents.trySend(RoomMemberProfileViewEvents.Failure(it))
                    }
            )
        }
    }
}
