package im.vector.app.features.room

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * Watches the user's membership of the room a screen shows, and tells the screen once when the user
 * is no longer in it (left, removed or banned), so the screen can close.
 */
class RequireActiveMembershipViewModel(
        initialState: RequireActiveMembershipViewState,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<RequireActiveMembershipViewState, RequireActiveMembershipAction, RequireActiveMembershipViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RequireActiveMembershipViewState): RequireActiveMembershipViewModel
    }

    /**
     * The activities that need an active membership hold the injected factory.
     */
    interface FactoryHolder {
        val requireActiveMembershipViewModelFactory: Factory
    }

    companion object : MavericksViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> {
        /** How often the room's synced summary is read again. */
        private const val MEMBERSHIP_CHECK_PERIOD_MS = 2_000L

        override fun create(viewModelContext: ViewModelContext, state: RequireActiveMembershipViewState): RequireActiveMembershipViewModel {
            val holder: FactoryHolder = (viewModelContext as ActivityViewModelContext).activity()
            return holder.requireActiveMembershipViewModelFactory.create(state)
        }
    }

    private var watchJob: Job? = null

    init {
        watch(initialState.roomId)
    }

    override fun handle(action: RequireActiveMembershipAction) {
        when (action) {
            is RequireActiveMembershipAction.ChangeRoom -> {
                setState { copy(roomId = action.roomId) }
                watch(action.roomId)
            }
        }
    }

    /**
     * The SDK gives no stream of a room's summary, so the summary the sync keeps is read again
     * periodically; only a change of membership goes further.
     */
    private fun watch(roomId: String?) {
        watchJob?.cancel()
        watchJob = null
        roomId ?: return
        var wasActive = false
        watchJob = flow {
            while (true) {
                emit(session.getRoom(roomId)?.roomSummary()?.membership)
                delay(MEMBERSHIP_CHECK_PERIOD_MS)
            }
        }
                .distinctUntilChanged()
                .onEach { if (it?.isActive == true) wasActive = true }
                // A room the store no longer has counts as left only once the user was seen in it.
                .filter { it?.isLeft == true || (it == null && wasActive) }
                .take(1)
                .onEach { membership ->
                    _viewEvents.trySend(RequireActiveMembershipViewEvents.RoomLeft(leftMessage(membership)))
                    watchJob?.cancel()
                }
                .launchIn(viewModelScope)
    }

    private fun leftMessage(membership: Membership?): String? {
        return when (membership) {
            Membership.BAN   -> stringProvider.getString(R.string.room_membership_banned)
            Membership.LEAVE -> stringProvider.getString(R.string.room_membership_left)
            else             -> null
        }
    }
}
