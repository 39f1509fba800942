package im.vector.app.features.matrixto

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.createdirect.DirectRoomHelper
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.query.QueryStringValue
import unnamed.PickerItem

/**
 * Resolves a matrix.to link against what the session knows (its users and rooms), then starts the
 * chat with the user or joins and opens the room.
 */
class MatrixToBottomSheetViewModel(
        initialState: MatrixToBottomSheetState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val directRoomHelper: DirectRoomHelper,
        private val errorFormatter: ErrorFormatter
) : VectorViewModel<MatrixToBottomSheetState, MatrixToAction, MatrixToViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: MatrixToBottomSheetState): MatrixToBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<MatrixToBottomSheetViewModel, MatrixToBottomSheetState> {
        override fun create(viewModelContext: ViewModelContext, state: MatrixToBottomSheetState): MatrixToBottomSheetViewModel {
            val fragment: MatrixToBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.matrixToBottomSheetViewModelFactory.create(state)
        }
    }

    init {
        resolveLink(initialState.deepLink)
    }

    private fun resolveLink(deepLink: String) {
        when (val target = MatrixToTarget.parse(deepLink)) {
            null                   -> setState {
                copy(matrixItem = Fail(IllegalArgumentException(stringProvider.getString(R.string.permalink_malformed))))
            }
            is MatrixToTarget.User -> {
                val user = session.getUser(target.userId)
                setState {
                    copy(target = target, matrixItem = Success(PickerItem.UserItem(target.userId, user?.displayName, user?.avatarUrl)))
                }
            }
            is MatrixToTarget.Room -> {
                val roomSummary = findRoom(target.roomIdOrAlias)
                setState {
                    copy(
                            target = target,
                            roomSummary = roomSummary,
                            matrixItem = Success(PickerItem.RoomItem(
                                    roomSummary?.roomId ?: target.roomIdOrAlias,
                                    roomSummary?.displayName ?: target.roomIdOrAlias,
                                    roomSummary?.avatarUrl))
                    )
                }
            }
        }
    }

    /**
     * The room the user is in or invited to, by id or canonical alias; null when the session does
     * not know it.
     */
    private fun findRoom(roomIdOrAlias: String) = if (roomIdOrAlias.startsWith("!")) {
        session.getRoom(roomIdOrAlias)?.roomSummary()
    } else {
        session.getRoomSummaries(roomSummaryQueryParams {
            canonicalAlias = QueryStringValue.Equals(roomIdOrAlias)
            memberships = listOf(Membership.JOIN, Membership.INVITE)
        }).firstOrNull()
    }

    override fun handle(action: MatrixToAction) {
        when (action) {
            is MatrixToAction.StartChattingWithUser -> handleStartChatting(action.userId)
            MatrixToAction.JoinRoom                 -> handleJoinRoom()
            is MatrixToAction.OpenRoom              -> _viewEvents.trySend(MatrixToViewEvents.NavigateToRoom(action.roomId))
        }
    }

    private fun handleStartChatting(userId: String) {
        setState { copy(startChattingState = Loading()) }
        viewModelScope.launch {
            runCatching { directRoomHelper.ensureDMExists(userId) }
                    .onSuccess { roomId ->
                        setState { copy(startChattingState = Success(Unit)) }
                        _viewEvents.trySend(MatrixToViewEvents.NavigateToRoom(roomId))
                    }
                    .onFailure { failure ->
                        setState { copy(startChattingState = Fail(failure)) }
                        _viewEvents.trySend(MatrixToViewEvents.ShowModalError(errorFormatter.toHumanReadable(failure)))
                    }
        }
    }

    private fun handleJoinRoom() = withState { state ->
        val target = state.target as? MatrixToTarget.Room ?: return@withState
        if (state.joinRoomState is Loading) return@withState
        setState { copy(joinRoomState = Loading()) }
        viewModelScope.launch {
            runCatching { session.joinRoom(state.roomSummary?.roomId ?: target.roomIdOrAlias) }
                    .onSuccess { roomId ->
                        setState { copy(joinRoomState = Success(Unit)) }
                        _viewEvents.trySend(MatrixToViewEvents.NavigateToRoom(roomId))
                    }
                    .onFailure { failure ->
                        setState { copy(joinRoomState = Uninitialized) }
                        _viewEvents.trySend(MatrixToViewEvents.ShowModalError(errorFormatter.toHumanReadable(failure)))
                    }
        }
    }
}
