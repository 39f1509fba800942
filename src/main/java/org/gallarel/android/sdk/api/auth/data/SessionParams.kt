package org.gallarel.android.sdk.api.auth.data

/**
 * A stored session: the credentials the homeserver gave at login and where the homeserver is.
 * [isTokenValid] turns false when the homeserver refuses the access token.
 */
data class SessionParams(
        val credentials: Credentials,
        val homeServerConnectionConfig: HomeServerConnectionConfig,
        val isTokenValid: Boolean = true
) {
    val userId: String get() = credentials.userId

    val deviceId: String? get() = credentials.deviceId

    /** The base URL the client API is called on. */
    val homeServerUrl: String get() = homeServerConnectionConfig.homeServerUriBase.toString()
}
