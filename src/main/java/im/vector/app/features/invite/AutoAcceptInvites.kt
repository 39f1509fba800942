package im.vector.app.features.invite

/**
 * Whether room invitations are joined without asking the user. When they are, the invitations are
 * not shown either: no invite notification, no invite section in the room lists.
 */
interface AutoAcceptInvites {
    /** True when [InvitesAcceptor] joins every room the user is invited to. */
    val isEnabled: Boolean

    /** True when invitations are kept out of the notifications and the room lists. */
    val hideInvites: Boolean
        get() = isEnabled
}
