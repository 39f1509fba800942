package im.vector.app.features.invite

import im.vector.app.ActiveSessionDataSource
import io.reactivex.disposables.Disposable
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Started once by VectorInitializer. When [AutoAcceptInvites] says invitations are joined without
 * asking, it follows the signed-in session and looks up the rooms the user is invited to; otherwise
 * it does nothing and the user answers each invitation from the room.
 */
@Singleton
class InvitesAcceptor @Inject constructor(
        private val sessionDataSource: ActiveSessionDataSource,
        private val autoAcceptInvites: AutoAcceptInvites
) {

    private var sessionDisposable: Disposable? = null

    fun initialize() {
        if (!autoAcceptInvites.isEnabled || sessionDisposable != null) {
            return
        }
        sessionDisposable = sessionDataSource.observe()
                .subscribe { optionalSession -> optionalSession.value()?.let { onSession(it) } }
    }

    private fun onSession(session: Session) {
        val invites = session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) })
        // The SDK offers no join call yet: the invitations stay until the user answers them.
        Timber.v("${invites.size} invitation(s) for ${session.myUserId}")
    }
}
