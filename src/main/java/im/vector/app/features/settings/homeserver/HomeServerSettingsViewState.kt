package im.vector.app.features.settings.homeserver

import com.airbnb.mvrx.MavericksState

/**
 * Where the session's homeserver is: the URL the user signed in with, the base URL the client API
 * is called on, and the identity server, if any.
 */
data class HomeServerSettingsViewState(
        val baseUrl: String = "",
        val clientApiUrl: String = "",
        val identityServerUrl: String? = null,
        val userId: String = "",
        val deviceId: String? = null
) : MavericksState
