package im.vector.app.features.share

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * Offers the joined rooms as targets for content shared from another app and sends the content
 * to the rooms the user picks: text as a message, files as attachments.
 */
class IncomingShareViewModel(
        initialState: IncomingShareViewState,
        private val session: Session,
        private val breadcrumbsRoomComparator: BreadcrumbsRoomComparator
) : VectorViewModel<IncomingShareViewState, IncomingShareAction, IncomingShareViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: IncomingShareViewState): IncomingShareViewModel
    }

    companion object : MavericksViewModelFactory<IncomingShareViewModel, IncomingShareViewState> {
        override fun create(viewModelContext: ViewModelContext, state: IncomingShareViewState): IncomingShareViewModel {
            val fragment: IncomingShareFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.incomingShareViewModelFactory.create(state)
        }
    }

    init {
        loadRooms()
    }

    private fun loadRooms() {
        val rooms = session.getRoomSummaries(roomSummaryQueryParams {
            memberships = listOf(Membership.JOIN)
        }).sortedWith(breadcrumbsRoomComparator)
        setState { copy(roomSummaries = Success(rooms)) }
    }

    override fun handle(action: IncomingShareAction) {
        when (action) {
            is IncomingShareAction.SelectRoom         -> handleSelectRoom(action)
            IncomingShareAction.ShareToSelectedRooms -> handleShareToSelectedRooms()
            is IncomingShareAction.FilterWith         -> setState { copy(filter = action.filter) }
            is IncomingShareAction.UpdateSharedData   -> setState { copy(sharedData = action.sharedData) }
        }
    }

    private fun handleSelectRoom(action: IncomingShareAction.SelectRoom) = withState { state ->
        val roomId = action.roomSummary.roomId
        if (state.isInMultiSelectionMode) {
            val selected = if (roomId in state.selectedRoomIds) state.selectedRoomIds - roomId else state.selectedRoomIds + roomId
            setState { copy(selectedRoomIds = selected, isInMultiSelectionMode = selected.isNotEmpty()) }
        } else if (action.enableMultiSelect) {
            setState { copy(selectedRoomIds = setOf(roomId), isInMultiSelectionMode = true) }
        } else {
            share(state, listOf(roomId))
        }
    }

    private fun handleShareToSelectedRooms() = withState { state ->
        if (state.selectedRoomIds.isNotEmpty()) {
            share(state, state.selectedRoomIds.toList())
        }
    }

    private fun share(state: IncomingShareViewState, roomIds: List<String>) {
        val sharedData = state.sharedData ?: return
        if (state.isSending) return
        setState { copy(isSending = true) }
        viewModelScope.launch {
            try {
                roomIds.forEach { roomId ->
                    val room = session.getRoom(roomId) ?: throw IllegalStateException("Unknown room $roomId")
                    when (sharedData) {
                        is SharedData.Text        -> room.sendTextMessage(sharedData.text)
                        is SharedData.Attachments -> sharedData.attachmentData.forEach { room.sendMedia(it) }
                    }
                }
                _viewEvents.send(IncomingShareViewEvents.ShareDone(roomIds.last(), roomIds.size))
            } catch (failure: Throwable) {
                _viewEvents.send(IncomingShareViewEvents.ShareFailed(failure))
            } finally {
                setState { copy(isSending = false) }
            }
        }
    }
}
