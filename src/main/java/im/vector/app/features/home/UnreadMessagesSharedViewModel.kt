package im.vector.app.features.home

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.AppStateHandler
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.invite.AutoAcceptInvites
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import timber.log.Timber

/**
 * The unread counts of the whole account: notifications and highlights of the joined rooms, and the
 * invitations waiting (unless they are accepted on their own or hidden).
 */
data class UnreadMessagesState(
        val notificationCount: Int = 0,
        val highlightCount: Int = 0,
        val invitesCount: Int = 0
) : MavericksState {
    /** What the unread badge shows: invitations count as highlights. */
    val totalCount: Int
        get() = notificationCount + invitesCount

    val isHighlight: Boolean
        get() = highlightCount > 0 || invitesCount > 0
}

/**
 * Follows the unread counts of the account for the home screen and its fragments, reading the
 * synced room summaries again every [REFRESH_PERIOD_MS].
 */
class UnreadMessagesSharedViewModel(
        initialState: UnreadMessagesState,
        private val session: Session,
        vectorPreferences: VectorPreferences,
        appStateHandler: AppStateHandler,
        private val autoAcceptInvites: AutoAcceptInvites
) : VectorViewModel<UnreadMessagesState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: UnreadMessagesState): UnreadMessagesSharedViewModel
    }

    companion object : MavericksViewModelFactory<UnreadMessagesSharedViewModel, UnreadMessagesState> {
        private const val REFRESH_PERIOD_MS = 3_000L

        override fun create(viewModelContext: ViewModelContext, state: UnreadMessagesState): UnreadMessagesSharedViewModel {
            val activity: HomeActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.unreadMessagesSharedViewModelFactory.create(state)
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
        val rooms = try {
            session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN, Membership.INVITE) })
        } catch (failure: Throwable) {
            Timber.w(failure, "Unread counts not read")
            return
        }
        val joined = rooms.filter { it.membership == Membership.JOIN }
        val invitesCount = if (autoAcceptInvites.hideInvites) 0 else rooms.count { it.membership == Membership.INVITE }
        setState {
            copy(notificationCount = joined.sumOf { it.notificationCount },
                    highlightCount = joined.sumOf { it.highlightCount },
                    invitesCount = invitesCount)
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
