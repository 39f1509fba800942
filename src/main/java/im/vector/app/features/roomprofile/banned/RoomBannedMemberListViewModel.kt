package im.vector.app.features.roomprofile.banned

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.RoomEventsFollower
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

/**
 * The users banned from a room: those whose latest m.room.member event in the room's timeline
 * bans them. The whole membership history is loaded page by page. Unbanning a user sends it to the
 * homeserver; the sync brings the new membership event.
 */
class RoomBannedMemberListViewModel(
        initialState: RoomBannedMemberListViewState,
        private val stringProvider: StringProvider,
        session: Session
) : VectorViewModel<RoomBannedMemberListViewState, RoomBannedMemberListAction, RoomBannedMemberListViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomBannedMemberListViewState): RoomBannedMemberListViewModel
    }

    companion object : MavericksViewModelFactory<RoomBannedMemberListViewModel, RoomBannedMemberListViewState> {
        private const val EVENT_TYPE_MEMBER = "m.room.member"
        private const val PAGE_SIZE = 100

        override fun create(viewModelContext: ViewModelContext, state: RoomBannedMemberListViewState): RoomBannedMemberListViewModel {
            val fragment: RoomBannedMemberListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val room = session.getRoom(initialState.roomId)
    private val follower: RoomEventsFollower?

    init {
        follower = room?.let {
            RoomEventsFollower(it, listOf(EVENT_TYPE_MEMBER), PAGE_SIZE, ::onEvents) { failure ->
                setState { copy(bannedMemberSummaries = Fail(failure)) }
            }
        }
        if (room == null) {
            setState { copy(bannedMemberSummaries = Fail(IllegalStateException(stringProvider.getString(R.string.room_member_list_unknown_room)))) }
        } else {
            setState { copy(roomSummary = room.roomSummary(), bannedMemberSummaries = Loading()) }
            follower?.start()
        }
    }

    private fun onEvents(events: List<Event>, hasMore: Boolean) {
        // Latest first, so the first event of each user is their current membership.
        val banned = events
                .filter { it.type == EVENT_TYPE_MEMBER && it.stateKey != null }
                .distinctBy { it.stateKey }
                .filter { it.content?.get("membership") == "ban" }
                .map { event ->
                    RoomMemberSummary(
                            membership = Membership.BAN,
                            userId = event.stateKey!!,
                            displayName = event.content?.get("displayname") as? String,
                            avatarUrl = event.content?.get("avatar_url") as? String
                    )
                }
        setState { copy(bannedMemberSummaries = Success(banned)) }
        if (hasMore) follower?.loadMore(PAGE_SIZE)
    }

    override fun handle(action: RoomBannedMemberListAction) {
        when (action) {
            is RoomBannedMemberListAction.Filter -> setState { copy(filter = action.filter) }
            is RoomBannedMemberListAction.Unban  -> viewModelScope.launch {
                try {
                    room?.unban(action.userId)
                } catch (failure: Throwable) {
                    _viewEvents.trySend(RoomBannedMemberListViewEvents.Failure(failure))
                }
            }
        }
    }

    override fun onCleared() {
        follower?.dispose()
        super.onCleared()
    }
}
