package im.vector.app.features.roomdirectory.picker

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.ui.UiStateRepository
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

data class RoomDirectoryPickerViewState(
        /** The directories to offer, computed once the bridged networks of the homeserver are known. */
        val directories: Async<List<RoomDirectoryServer>> = Uninitialized
) : MavericksState

sealed class RoomDirectoryPickerAction : VectorViewModelAction {
    object Retry : RoomDirectoryPickerAction()
}

/**
 * Loads the room directories the user can pick from: those of the user's homeserver (all rooms and
 * each bridged network) and of the configured homeservers.
 */
class RoomDirectoryPickerViewModel(
        initialState: RoomDirectoryPickerViewState,
        private val session: Session,
        uiStateRepository: UiStateRepository,
        stringProvider: StringProvider,
        private val roomDirectoryListCreator: RoomDirectoryListCreator
) : VectorViewModel<RoomDirectoryPickerViewState, RoomDirectoryPickerAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomDirectoryPickerViewState): RoomDirectoryPickerViewModel
    }

    companion object : MavericksViewModelFactory<RoomDirectoryPickerViewModel, RoomDirectoryPickerViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomDirectoryPickerViewState): RoomDirectoryPickerViewModel {
            val fragment: RoomDirectoryPickerFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomDirectoryPickerViewModelFactory.create(state)
        }
    }

    init {
        load()
    }

    private fun load() {
        setState { copy(directories = Loading()) }
        viewModelScope.launch {
            try {
                val protocols = session.getThirdPartyProtocols()
                setState { copy(directories = Success(roomDirectoryListCreator.computeDirectories(protocols))) }
            } catch (failure: Throwable) {
                setState { copy(directories = Fail(failure)) }
            }
        }
    }

    override fun handle(action: RoomDirectoryPickerAction) {
        when (action) {
            RoomDirectoryPickerAction.Retry -> load()
        }
    }
}
