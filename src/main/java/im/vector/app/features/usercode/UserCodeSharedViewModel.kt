package im.vector.app.features.usercode

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.createdirect.DirectRoomHelper
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import unnamed.PickerItem
import unnamed.SuspendStringMapper

/**
 * Shows the user's own code, reads someone else's, and opens the direct chat with the user a code
 * names.
 */
class UserCodeSharedViewModel(
        initialState: UserCodeState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val directRoomHelper: DirectRoomHelper,
        @Suppress("UNUSED_PARAMETER") rawService: SuspendStringMapper
) : VectorViewModel<UserCodeState, UserCodeActions, UserCodeShareViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: UserCodeState): UserCodeSharedViewModel
    }

    companion object : MavericksViewModelFactory<UserCodeSharedViewModel, UserCodeState> {
        /** A user id, `@localpart:server`, alone or inside a link. */
        private val USER_ID_REGEX = Regex("@[^:/\\s]+:[^/\\s?#]+")

        override fun initialState(viewModelContext: ViewModelContext): UserCodeState {
            val activity: UserCodeActivity = (viewModelContext as ActivityViewModelContext).activity()
            return UserCodeState(activity.mActiveSessionHolder.getActiveSession().myUserId)
        }

        override fun create(viewModelContext: ViewModelContext, state: UserCodeState): UserCodeSharedViewModel {
            val activity: UserCodeActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.viewModelFactory.create(state)
        }
    }

    init {
        setState { copy(matrixItem = userItem(userId)) }
    }

    override fun handle(action: UserCodeActions) {
        when (action) {
            UserCodeActions.DismissAction            -> _viewEvents.trySend(UserCodeShareViewEvents.Dismiss)
            is UserCodeActions.SwitchMode            -> setState { copy(mode = action.mode) }
            is UserCodeActions.DecodedQRCode         -> handleQrCodeDecoded(action.code)
            is UserCodeActions.StartChattingWithUser -> startChatting(action.matrixItem)
            UserCodeActions.ShareByText              -> withState {
                _viewEvents.trySend(UserCodeShareViewEvents.SharePlainText(it.codeContent))
            }
        }
    }

    private fun userItem(userId: String): PickerItem {
        val user = session.getUser(userId)
        return PickerItem.UserItem(userId, user?.displayName, user?.avatarUrl)
    }

    private fun handleQrCodeDecoded(code: String) {
        val userId = USER_ID_REGEX.find(code)?.value
        when (userId) {
            null             -> {
                _viewEvents.trySend(UserCodeShareViewEvents.ToastMessage(stringProvider.getString(R.string.create_direct_room_invalid_qr_code)))
                setState { copy(mode = UserCodeState.Mode.SCAN) }
            }
            session.myUserId -> {
                _viewEvents.trySend(UserCodeShareViewEvents.ToastMessage(stringProvider.getString(R.string.create_direct_room_dm_self)))
                setState { copy(mode = UserCodeState.Mode.SHOW) }
            }
            else             -> setState { copy(mode = UserCodeState.Mode.RESULT(userItem(userId))) }
        }
    }

    private fun startChatting(matrixItem: PickerItem) {
        viewModelScope.launch {
            try {
                val roomId = directRoomHelper.ensureDMExists(matrixItem.id)
                _viewEvents.trySend(UserCodeShareViewEvents.NavigateToRoom(roomId))
            } catch (failure: Throwable) {
                _viewEvents.trySend(UserCodeShareViewEvents.ToastMessage(failure.localizedMessage ?: stringProvider.getString(R.string.dialog_title_error)))
                setState { copy(mode = UserCodeState.Mode.SHOW) }
            }
        }
    }
}
