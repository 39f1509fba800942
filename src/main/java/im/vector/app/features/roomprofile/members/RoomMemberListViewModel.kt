package im.vector.app.features.roomprofile.members

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The members of a room as the sync knows them: the user and the others the room summary lists,
 * each with the membership and name the room gives them, sorted by name within each membership.
 */
class RoomMemberListViewModel(
        initialState: RoomMemberListViewState,
        private val stringProvider: StringProvider,
        private val roomMemberSummaryComparator: RoomMemberSummaryComparator,
        private val session: Session
) : VectorViewModel<RoomMemberListViewState, RoomMemberListAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomMemberListViewState): RoomMemberListViewModel
    }

    companion object : MavericksViewModelFactory<RoomMemberListViewModel, RoomMemberListViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomMemberListViewState): RoomMemberListViewModel {
            val fragment: RoomMemberListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        // The list follows the room's members as the sync brings them: invitations, joins, leaves.
        session.getRoomSummariesFlow(roomSummaryQueryParams { roomId = QueryStringValue.Equals(initialState.roomId) })
                .onEach { loadMembers() }
                .launchIn(viewModelScope)
    }

    override fun handle(action: RoomMemberListAction) {
        when (action) {
            RoomMemberListAction.Refresh             -> loadMembers()
            is RoomMemberListAction.FilterMemberList -> setState { copy(filter = action.searchTerm) }
        }
    }

    private fun loadMembers() = withState { state ->
        val roomSummary = session.getRoomMember(state.roomId)
        if (roomSummary == null) {
            setState { copy(roomMemberSummaries = Fail(IllegalStateException(stringProvider.getString(R.string.room_member_list_unknown_room)))) }
            return@withState
        }
        val members = (listOf(session.myUserId) + roomSummary.memberIds)
                .distinct()
                .mapNotNull { session.getRoomMemberSummary(it, state.roomId) }
        val byMembership = listOf(Membership.JOIN, Membership.INVITE)
                .map { membership -> membership to members.filter { it.membership == membership }.sortedWith(roomMemberSummaryComparator) }
                .filter { it.second.isNotEmpty() }
        setState { copy(roomSummary = roomSummary, roomMemberSummaries = Success(byMembership)) }
    }
}
