package im.vector.app.features.auth

import com.airbnb.mvrx.MavericksState

/**
 * The re-authentication the server asked for: its title, the interactive auth session, and the
 * error the last attempt got, if any.
 */
data class ReAuthState(
        val title: String? = null,
        val session: String? = null,
        val lastErrorCode: String? = null,
        val passwordError: String? = null
) : MavericksState {

    constructor(args: ReAuthActivity.Args) : this(
            title = args.title,
            session = args.session,
            lastErrorCode = args.lastErrorCode
    )
}
