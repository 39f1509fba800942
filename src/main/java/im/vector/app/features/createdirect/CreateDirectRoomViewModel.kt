package im.vector.app.features.createdirect

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import unnamed.SuspendStringMapper

/**
 * Opens the direct chat with a user picked in the user list or named by a QR code: the one the
 * user already has with them, else a new one.
 */
class CreateDirectRoomViewModel(
        initialState: CreateDirectRoomViewState,
        rawService: SuspendStringMapper,
        private val session: Session
) : VectorViewModel<CreateDirectRoomViewState, CreateDirectRoomAction, CreateDirectRoomViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: CreateDirectRoomViewState): CreateDirectRoomViewModel
    }

    companion object : MavericksViewModelFactory<CreateDirectRoomViewModel, CreateDirectRoomViewState> {
        /** A user id, `@localpart:server`, alone or inside a link. */
        private val USER_ID_REGEX = Regex("@[^:/\\s]+:[^/\\s?#]+")

        override fun create(viewModelContext: ViewModelContext, state: CreateDirectRoomViewState): CreateDirectRoomViewModel {
            val activity: CreateDirectRoomActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.createDirectRoomViewModelFactory.create(state)
        }
    }

    private val directRoomHelper = DirectRoomHelper(rawService, session)

    override fun handle(action: CreateDirectRoomAction) {
        when (action) {
            is CreateDirectRoomAction.CreateRoomAndInviteSelectedUsers ->
                action.selections.firstOrNull()?.let { openDirectRoom(it.user.userId) }
            is CreateDirectRoomAction.QrScannedAction                  -> handleQrScanned(action.result)
        }
    }

    private fun handleQrScanned(result: String) {
        val userId = USER_ID_REGEX.find(result)?.value
        when (userId) {
            null             -> _viewEvents.trySend(CreateDirectRoomViewEvents.InvalidCode)
            session.myUserId -> _viewEvents.trySend(CreateDirectRoomViewEvents.DmSelf)
            else             -> openDirectRoom(userId)
        }
    }

    private fun openDirectRoom(userId: String) = withState { state ->
        // One chat at a time: a second tap while the first is on its way does nothing.
        if (state.createAndInviteState is Loading) return@withState
        setState { copy(createAndInviteState = Loading()) }
        viewModelScope.launch {
            val result = try {
                Success(directRoomHelper.ensureDMExists(userId))
            } catch (failure: Throwable) {
                Fail<String>(failure)
            }
            setState { copy(createAndInviteState = result) }
        }
    }
}
