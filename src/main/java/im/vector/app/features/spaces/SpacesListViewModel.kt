package im.vector.app.features.spaces

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.AppStateHandler
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.invite.AutoAcceptInvites
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The spaces panel: the spaces the user is in or invited to, which space filters the room list
 * (none: all chats) and how many invitations wait, unless invitations are accepted without asking.
 */
class SpacesListViewModel(
        initialState: SpaceListViewState,
        private val appStateHandler: AppStateHandler,
        private val session: Session,
        private val vectorPreferences: VectorPreferences,
        private val autoAcceptInvites: AutoAcceptInvites
) : VectorViewModel<SpaceListViewState, SpaceListAction, SpaceListViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SpaceListViewState): SpacesListViewModel
    }

    companion object : MavericksViewModelFactory<SpacesListViewModel, SpaceListViewState> {
        override fun create(viewModelContext: ViewModelContext, state: SpaceListViewState): SpacesListViewModel {
            val fragment: SpaceListFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.spaceListViewModelFactory.create(state)
        }
    }

    init {
        refresh()
        // The panel follows the sync: spaces created, joined or left, invitations.
        session.getRoomSummariesFlow(roomSummaryQueryParams { memberships = listOf(Membership.JOIN, Membership.INVITE) })
                .onEach { refresh() }
                .launchIn(viewModelScope)
    }

    private fun refresh() {
        val invites = if (autoAcceptInvites.hideInvites) {
            0
        } else {
            session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) }).size
        }
        setState {
            copy(
                    inviteCount = invites,
                    asyncSpaces = Success(session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN, Membership.INVITE) })
                            .filter { it.roomType == RoomType.SPACE })
            )
        }
    }

    override fun handle(action: SpaceListAction) {
        when (action) {
            is SpaceListAction.SelectSpace       -> {
                setState { copy(selectedSpaceId = action.spaceId) }
                appStateHandler.selectedSpaceDataSource.post(action.spaceId.orEmpty())
                _viewEvents.trySend(SpaceListViewEvents.SpaceSelected(action.spaceId))
            }
            is SpaceListAction.ToggleExpand      -> setState {
                copy(expandedSpaceIds = if (action.spaceId in expandedSpaceIds) expandedSpaceIds - action.spaceId else expandedSpaceIds + action.spaceId)
            }
            is SpaceListAction.OpenSpaceSettings -> _viewEvents.trySend(SpaceListViewEvents.OpenSpaceSettings(action.spaceId))
            SpaceListAction.AddSpace             -> _viewEvents.trySend(SpaceListViewEvents.OpenSpaceCreation)
        }
    }
}
