package im.vector.app.features.home.room.detail.timeline.edithistory

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Fetches the edit history of one message from the homeserver, once, when the sheet opens.
 */
class ViewEditHistoryViewModel(
        initialState: ViewEditHistoryViewState,
        session: Session
) : VectorViewModel<ViewEditHistoryViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: ViewEditHistoryViewState): ViewEditHistoryViewModel
    }

    companion object : MavericksViewModelFactory<ViewEditHistoryViewModel, ViewEditHistoryViewState> {
        override fun create(viewModelContext: ViewModelContext, state: ViewEditHistoryViewState): ViewEditHistoryViewModel {
            val fragment: ViewEditHistoryBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewEditHistoryViewModelFactory.create(state)
        }
    }

    private val eventId = initialState.eventId
    private val room = session.getRoom(initialState.roomId)

    init {
        loadHistory()
    }

    private fun loadHistory() {
        val room = room ?: run {
            setState { copy(editList = Fail(IllegalStateException("Unknown room $roomId"))) }
            return
        }
        setState { copy(editList = Loading()) }
        viewModelScope.launch {
            runCatching { room.fetchEditHistory(eventId).sortedBy { it.originServerTs ?: 0L } }
                    .onSuccess { setState { copy(editList = Success(it)) } }
                    .onFailure { setState { copy(editList = Fail(it)) } }
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
