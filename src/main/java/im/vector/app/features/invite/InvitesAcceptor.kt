package im.vector.app.features.invite

import im.vector.app.ActiveSessionDataSource
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Started once by VectorInitializer. When [AutoAcceptInvites] says invitations are joined without
 * asking, it follows the signed-in session and joins the rooms the user is invited to; otherwise
 * it does nothing and the user answers each invitation from the room.
 */
@Singleton
class InvitesAcceptor @Inject constructor(
        private val sessionDataSource: ActiveSessionDataSource,
        private val autoAcceptInvites: AutoAcceptInvites
) {

    private var sessionDisposable: Disposable? = null
    private var invitesJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun initialize() {
        if (!autoAcceptInvites.isEnabled || sessionDisposable != null) {
            return
        }
        sessionDisposable = sessionDataSource.observe()
                .subscribe { optionalSession -> optionalSession.value()?.let { onSession(it) } }
    }

    private fun onSession(session: Session) {
        invitesJob?.cancel()
        invitesJob = session.getRoomSummariesFlow(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) })
                .onEach { invites -> joinAll(session, invites) }
                .launchIn(scope)
    }

    private fun joinAll(session: Session, invites: List<RoomSummary>) {
        Timber.v("${invites.size} invitation(s) for ${session.myUserId}")
        invites.forEach { roomSummary ->
            scope.launch {
                try {
                    session.joinRoom(roomSummary.roomId)
                } catch (failure: Throwable) {
                    Timber.e(failure, "Failed to join room ${roomSummary.roomId}")
                }
            }
        }
    }
}
