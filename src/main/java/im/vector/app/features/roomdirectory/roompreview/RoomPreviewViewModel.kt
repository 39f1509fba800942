package im.vector.app.features.roomdirectory.roompreview

import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * Joins a room the user previews, by its address when it has one, else by its id. A room the user
 * already joined counts as joined from the start.
 */
class RoomPreviewViewModel(
        initialState: RoomPreviewViewState,
        private val session: Session
) : VectorViewModel<RoomPreviewViewState, RoomPreviewAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomPreviewViewState): RoomPreviewViewModel
    }

    companion object : MavericksViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomPreviewViewState): RoomPreviewViewModel {
            val fragment: RoomPreviewNoPreviewFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomPreviewViewModelFactory.create(state)
        }
    }

    init {
        val summary = session.getRoom(initialState.roomId)?.roomSummary()
        if (summary?.membership == Membership.JOIN) {
            setState { copy(joinState = Success(summary.roomId)) }
        }
    }

    override fun handle(action: RoomPreviewAction) {
        when (action) {
            RoomPreviewAction.Join -> joinRoom()
        }
    }

    private fun joinRoom() = withState { state ->
        if (state.joinState is Loading || state.joinState is Success) return@withState
        setState { copy(joinState = Loading()) }
        viewModelScope.launch {
            try {
                val roomId = session.joinRoom(state.roomAlias ?: state.roomId)
                setState { copy(joinState = Success(roomId)) }
            } catch (failure: Throwable) {
                setState { copy(joinState = Fail(failure)) }
            }
        }
    }
}
