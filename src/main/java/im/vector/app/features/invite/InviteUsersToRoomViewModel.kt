package im.vector.app.features.invite

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.userdirectory.PendingSelection
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * Invites the users picked in the user list to the room. Users already in the room or invited to
 * it are left out; once the others are invited the screen is done.
 */
class InviteUsersToRoomViewModel(
        initialState: InviteUsersToRoomViewState,
        private val session: Session,
        private val stringProvider: StringProvider
) : VectorViewModel<InviteUsersToRoomViewState, InviteUsersToRoomAction, InviteUsersToRoomViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: InviteUsersToRoomViewState): InviteUsersToRoomViewModel
    }

    companion object : MavericksViewModelFactory<InviteUsersToRoomViewModel, InviteUsersToRoomViewState> {
        override fun create(viewModelContext: ViewModelContext, state: InviteUsersToRoomViewState): InviteUsersToRoomViewModel {
            val activity: InviteUsersToRoomActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.inviteUsersToRoomViewModelFactory.create(state)
        }
    }

    override fun handle(action: InviteUsersToRoomAction) {
        when (action) {
            is InviteUsersToRoomAction.InviteSelectedUsers -> inviteUsersToRoom(action.selections)
        }
    }

    private fun inviteUsersToRoom(selections: Set<PendingSelection>) = withState { state ->
        val room = session.getRoom(state.roomId)
        if (room == null) {
            _viewEvents.trySend(InviteUsersToRoomViewEvents.Failure(IllegalStateException(stringProvider.getString(R.string.invite_users_unknown_room))))
            return@withState
        }
        val toInvite = selections.filter { selection ->
            val membership = room.getRoomMember(selection.user.userId)?.membership
            membership != Membership.JOIN && membership != Membership.INVITE
        }
        if (toInvite.isEmpty()) {
            _viewEvents.trySend(InviteUsersToRoomViewEvents.Failure(IllegalStateException(stringProvider.getString(R.string.invite_users_already_members))))
            return@withState
        }
        viewModelScope.launch {
            try {
                toInvite.forEach { room.invite(it.user.userId) }
                _viewEvents.trySend(InviteUsersToRoomViewEvents.Success)
            } catch (failure: Throwable) {
                _viewEvents.trySend(InviteUsersToRoomViewEvents.Failure(failure))
            }
        }
    }
}
