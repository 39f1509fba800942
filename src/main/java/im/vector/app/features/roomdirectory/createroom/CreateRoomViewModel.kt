package im.vector.app.features.roomdirectory.createroom

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError
import unnamed.SuspendStringMapper

/**
 * Keeps the settings of the room the user is about to create, checks them (a public room needs a
 * valid address) and creates the room; the request ends with the new room's id.
 */
class CreateRoomViewModel(
        initialState: CreateRoomViewState,
        private val session: Session,
        @Suppress("UNUSED_PARAMETER") rawService: SuspendStringMapper,
        @Suppress("UNUSED_PARAMETER") vectorPreferences: VectorPreferences
) : VectorViewModel<CreateRoomViewState, CreateRoomAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: CreateRoomViewState): CreateRoomViewModel
    }

    companion object : MavericksViewModelFactory<CreateRoomViewModel, CreateRoomViewState> {
        // Letters, digits and the punctuation the homeserver accepts in an alias's local part.
        private val ALIAS_LOCAL_PART = Regex("^[a-z0-9._=\\-/]+$")

        override fun create(viewModelContext: ViewModelContext, state: CreateRoomViewState): CreateRoomViewModel {
            val fragment: CreateRoomFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.createRoomViewModelFactory.create(state)
        }
    }

    init {
        // The server part of the user id is the server the room's address would belong to.
        setState { copy(homeServerName = session.myUserId.substringAfter(":", "")) }
    }

    override fun handle(action: CreateRoomAction) {
        when (action) {
            is CreateRoomAction.SetName               -> setState { copy(roomName = action.name, asyncCreateRoomRequest = Uninitialized) }
            is CreateRoomAction.SetTopic              -> setState { copy(roomTopic = action.topic, asyncCreateRoomRequest = Uninitialized) }
            is CreateRoomAction.SetIsPublic           -> setState { copy(isPublic = action.isPublic, aliasError = null, asyncCreateRoomRequest = Uninitialized) }
            is CreateRoomAction.SetRoomAliasLocalPart -> setState { copy(aliasLocalPart = action.aliasLocalPart, aliasError = null, asyncCreateRoomRequest = Uninitialized) }
            is CreateRoomAction.SetIsEncrypted        -> setState { copy(isEncrypted = action.isEncrypted, asyncCreateRoomRequest = Uninitialized) }
            CreateRoomAction.Create                   -> doCreateRoom()
            CreateRoomAction.Reset                    -> setState {
                CreateRoomViewState(homeServerName = homeServerName)
            }
        }
    }

    private fun doCreateRoom() = withState { state ->
        if (state.asyncCreateRoomRequest is Loading) return@withState
        if (state.isPublic) {
            val aliasError = when {
                state.aliasLocalPart.isBlank()                    -> RoomAliasError.AliasEmpty
                !ALIAS_LOCAL_PART.matches(state.aliasLocalPart) -> RoomAliasError.AliasInvalid
                else                                              -> null
            }
            if (aliasError != null) {
                setState { copy(aliasError = aliasError, asyncCreateRoomRequest = Fail(aliasError)) }
                return@withState
            }
        }
        setState { copy(asyncCreateRoomRequest = Loading()) }
        viewModelScope.launch {
            val request = try {
                Success(session.createRoom(
                        name = state.roomName.ifBlank { null },
                        topic = state.roomTopic.ifBlank { null },
                        isPublic = state.isPublic,
                        aliasLocalPart = state.aliasLocalPart.takeIf { state.isPublic },
                        isEncrypted = state.isEncrypted && !state.isPublic,
                        invitedUserIds = emptyList()))
            } catch (failure: Throwable) {
                Fail(failure)
            }
            setState { copy(asyncCreateRoomRequest = request) }
        }
    }
}
