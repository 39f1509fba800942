package im.vector.app.features.invite

import im.vector.app.ActiveSessionDataSource
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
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
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun initialize() {
        if (!autoAcceptInvites.isEnabled || sessionDisposable != null) {
            return
        }
        sessionDisposable = sessionDataSource.observe()
                .subscribe { optionalSession -> optionalSession.value()?.let { onSession(it) } }
    }

    private fun onSession(session: Session) {
        val invites = session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) })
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
