package im.vector.app.features.invite

import javax.inject.Inject

/**
 * The choice fixed when the app is built. The study team's invitations are answered by the
 * participant from the invitation view of the room, so they are not accepted automatically.
 */
class CompileTimeAutoAcceptInvites @Inject constructor() : AutoAcceptInvites {

    companion object {
        const val AUTO_ACCEPT_INVITES = false
    }

    override val isEnabled = AUTO_ACCEPT_INVITES
}
