package im.vector.app.features.home.room.detail.upgrade

import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Upgrades a room through [upgradeRoomViewModelTask], inviting its other joined members to the new
 * room when the user wants so.
 */
class MigrateRoomViewModel(
        initialState: MigrateRoomViewState,
        private val session: Session,
        private val upgradeRoomViewModelTask: UpgradeRoomViewModelTask
) : VectorViewModel<MigrateRoomViewState, MigrateRoomAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: MigrateRoomViewState): MigrateRoomViewModel
    }

    companion object : MavericksViewModelFactory<MigrateRoomViewModel, MigrateRoomViewState> {
        override fun create(viewModelContext: ViewModelContext, state: MigrateRoomViewState): MigrateRoomViewModel {
            val fragment: MigrateRoomBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        val summary = session.getRoom(initialState.roomId)?.roomSummary()
        setState { copy(otherMemberCount = summary?.memberIds?.count { it != session.myUserId } ?: 0) }
    }

    override fun handle(action: MigrateRoomAction) {
        when (action) {
            is MigrateRoomAction.SetAutoInvite -> setState { copy(shouldIssueInviteToMembers = action.autoInvite) }
            MigrateRoomAction.UpgradeRoom      -> upgradeRoom()
        }
    }

    private fun upgradeRoom() = withState { state ->
        if (state.upgradingStatus is Loading) return@withState
        val userIdsToAutoInvite = if (state.shouldIssueInviteToMembers) {
            session.getRoom(state.roomId)?.roomSummary()?.memberIds?.filter { it != session.myUserId }.orEmpty()
        } else {
            emptyList()
        }
        setState { copy(upgradingStatus = Loading()) }
        viewModelScope.launch {
            val result = upgradeRoomViewModelTask.execute(UpgradeRoomViewModelTask.Params(
                    roomId = state.roomId,
                    newVersion = state.newVersion,
                    userIdsToAutoInvite = userIdsToAutoInvite
            ))
            setState { copy(upgradingStatus = Success(result)) }
        }
    }
}
