package im.vector.app.features.home.room.list

import im.vector.app.AppStateHandler
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import timber.log.Timber

/**
 * Reads the rooms the user joined or is invited to, and carries out what the user does with them
 * from the list: answer invitations, leave a room, change how a room notifies.
 */
class RoomListViewModel(
        initialState: RoomListViewState,
        private val session: Session,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
        private val appStateHandler: AppStateHandler? = null
) : VectorViewModel<RoomListViewState, RoomListAction, RoomListViewEvents>(initialState) {

    companion object : MavericksViewModelFactory<RoomListViewModel, RoomListViewState> {
        /** The stored events read up to the latest one: the latest the timeline shows may come before edits. */
        private const val LATEST_EVENTS_READ = 10

        override fun create(viewModelContext: ViewModelContext, state: RoomListViewState): RoomListViewModel {
            val fragment: RoomListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomListViewModelFactory.create(state)
        }
    }

    /** The room list follows the space selected in the spaces panel. */
    private val spaceDisposable = appStateHandler?.selectedSpaceDataSource?.observe()?.skip(1)?.subscribe { refreshRooms() }

    private var refreshJob: Job? = null

    init {
        // The list follows the sync: invitations, joins, leaves, new rooms, their latest messages and unread counts.
        session.getRoomSummariesFlow(roomSummaryQueryParams { memberships = listOf(Membership.JOIN, Membership.INVITE) })
                .onEach { refreshRooms() }
                .launchIn(viewModelScope)
    }

    override fun onCleared() {
        spaceDisposable?.dispose()
        super.onCleared()
    }

    override fun handle(action: RoomListAction) {
        when (action) {
            is RoomListAction.SelectRoom                  -> _viewEvents.trySend(RoomListViewEvents.SelectRoom(action.roomSummary))
            is RoomListAction.AcceptInvitation            -> handleAcceptInvitation(action)
            is RoomListAction.RejectInvitation            -> handleRejectInvitation(action)
            is RoomListAction.ChangeRoomNotificationState -> handleChangeNotificationState(action)
            is RoomListAction.LeaveRoom                   -> handleLeaveRoom(action)
            is RoomListAction.ToggleTag                   -> handleToggleTag(action)
            RoomListAction.Refresh                        -> refreshRooms()
        }
    }

    /**
     * Reads the rooms, then the latest event of each that the room's timeline shows as a row, as it shows it (decrypted,
     * an edit's new text in the event it edits), for the rows to show it. The rooms shown so far stay while they load.
     */
    private fun refreshRooms() {
        setState { copy(asyncRooms = Loading(asyncRooms())) }
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            val rooms = try {
                val spaceChildIds = appStateHandler?.selectedSpaceDataSource?.currentValue?.takeIf { it.isNotEmpty() }
                        ?.let { session.getRoom(it)?.roomSummary()?.spaceChildIds.orEmpty() }
                session.getRoomSummaries(roomSummaryQueryParams {
                    memberships = listOf(Membership.JOIN, Membership.INVITE)
                }).filter { spaceChildIds == null || it.roomId in spaceChildIds }
            } catch (failure: Throwable) {
                ensureActive()
                setState { copy(asyncRooms = Fail(failure, asyncRooms())) }
                return@launch
            }
            ensureActive()
            setState { copy(asyncRooms = Success(rooms)) }
            val latestEvents = rooms.mapNotNull { roomSummary ->
                val eventId = roomSummary.latestEventId ?: return@mapNotNull null
                val timeline = session.getRoom(roomSummary.roomId)?.getTimeline(eventId, TimelineSettings(LATEST_EVENTS_READ)) ?: return@mapNotNull null
                timeline.start()
                timeline.getSnapshot().firstOrNull { timelineEventVisibilityHelper.shouldShowEvent(it, null) }?.let { roomSummary.roomId to it.root }.also { timeline.dispose() }
            }.toMap()
            ensureActive()
            setState { copy(latestEvents = latestEvents) }
        }
    }

    private fun handleAcceptInvitation(action: RoomListAction.AcceptInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        if (state.roomMembershipChanges[roomId]?.isInProgress() == true) {
            // The answer to this invitation is already on its way.
            return@withState
        }
        setMembershipChange(roomId, ChangeMembershipState.Joining)
        viewModelScope.launch {
            try {
                session.joinRoom(roomId)
                setMembershipChange(roomId, null)
                refreshRooms()
            } catch (failure: Throwable) {
                Timber.e(failure, "Failed to join room $roomId")
                setMembershipChange(roomId, ChangeMembershipState.FailedJoining(failure))
                _viewEvents.trySend(RoomListViewEvents.Failure(failure))
            }
        }
    }

    private fun handleRejectInvitation(action: RoomListAction.RejectInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        if (state.roomMembershipChanges[roomId]?.isInProgress() == true) {
            return@withState
        }
        leave(roomId, ChangeMembershipState.Leaving)
    }

    private fun handleLeaveRoom(action: RoomListAction.LeaveRoom) {
        leave(action.roomId, ChangeMembershipState.Leaving)
    }

    private fun leave(roomId: String, changeState: ChangeMembershipState) {
        val room = session.getRoom(roomId) ?: return
        setMembershipChange(roomId, changeState)
        viewModelScope.launch {
            try {
                room.leave(null)
                setMembershipChange(roomId, null)
                _viewEvents.trySend(RoomListViewEvents.Done)
                refreshRooms()
            } catch (failure: Throwable) {
                Timber.e(failure, "Failed to leave room $roomId")
                setMembershipChange(roomId, ChangeMembershipState.FailedLeaving(failure))
                _viewEvents.trySend(RoomListViewEvents.Failure(failure))
            }
        }
    }

    /** Tags the room with the action's tag, or takes the tag off when the room has it. */
    private fun handleToggleTag(action: RoomListAction.ToggleTag) {
        val room = session.getRoom(action.roomId) ?: return
        val summary = room.roomSummary() ?: return
        val tagged = when (action.tag) {
            TagsService.ROOM_TAG_FAVOURITE -> summary.isFavorite
            else                           -> summary.isLowPriority
        }
        viewModelScope.launch {
            try {
                if (tagged) room.deleteTag(action.tag) else room.addTag(action.tag, null)
                refreshRooms()
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomListViewEvents.Failure(failure))
            }
        }
    }

    private fun handleChangeNotificationState(action: RoomListAction.ChangeRoomNotificationState) {
        val room = session.getRoom(action.roomId) ?: return
        viewModelScope.launch {
            try {
                room.setRoomNotificationState(action.notificationState)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomListViewEvents.Failure(failure))
            }
        }
    }

    private fun setMembershipChange(roomId: String, changeState: ChangeMembershipState?) {
        setState {
            copy(roomMembershipChanges = if (changeState == null) {
                roomMembershipChanges - roomId
            } else {
                roomMembershipChanges + (roomId to changeState)
            })
        }
    }
}
