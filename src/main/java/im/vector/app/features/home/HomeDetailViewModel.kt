package im.vector.app.features.home

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.AppStateHandler
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.createdirect.DirectRoomHelper
import im.vector.app.features.invite.AutoAcceptInvites
import im.vector.app.features.ui.UiStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import timber.log.Timber
import unnamed.PickerItem

/**
 * The chat home screen's logic: who is signed in, and the unread counts of people and rooms, read
 * again from the synced room summaries every [REFRESH_PERIOD_MS].
 */
class HomeDetailViewModel(
        initialState: HomeDetailViewState,
        private val session: Session,
        uiStateRepository: UiStateRepository,
        callManager: WebRtcCallManager,
        directRoomHelper: DirectRoomHelper,
        appStateHandler: AppStateHandler,
        private val autoAcceptInvites: AutoAcceptInvites
) : VectorViewModel<HomeDetailViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: HomeDetailViewState): HomeDetailViewModel
    }

    companion object : MavericksViewModelFactory<HomeDetailViewModel, HomeDetailViewState> {
        private const val REFRESH_PERIOD_MS = 3_000L

        override fun create(viewModelContext: ViewModelContext, state: HomeDetailViewState): HomeDetailViewModel {
            val fragment: HomeDetailFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.homeDetailViewModelFactory.create(state)
        }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                refresh()
                delay(REFRESH_PERIOD_MS)
            }
        }
    }

    private fun refresh() {
        val myUser = session.getUser(session.myUserId)
        val myMatrixItem = PickerItem.UserItem(session.myUserId, myUser?.displayName, myUser?.avatarUrl)
        val rooms = try {
            session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN, Membership.INVITE) })
        } catch (failure: Throwable) {
            Timber.w(failure, "Room summaries not read")
            setState { copy(myMatrixItem = myMatrixItem) }
            return
        }
        val (people, otherRooms) = rooms.filter { it.membership == Membership.JOIN }.partition { it.isDirect }
        val invitationsCount = if (autoAcceptInvites.hideInvites) 0 else rooms.count { it.membership == Membership.INVITE }
        setState {
            copy(myMatrixItem = myMatrixItem,
                    notificationCountPeople = people.sumOf { it.notificationCount },
                    notificationHighlightPeople = people.any { it.highlightCount > 0 },
                    notificationCountRooms = otherRooms.sumOf { it.notificationCount },
                    notificationHighlightRooms = otherRooms.any { it.highlightCount > 0 },
                    invitationsCount = invitationsCount)
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
