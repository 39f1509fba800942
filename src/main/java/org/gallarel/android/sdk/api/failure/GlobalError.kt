package org.gallarel.android.sdk.api.failure

/**
 * A failure that concerns the whole session rather than one request, reported to the session's listeners.
 */
sealed class GlobalError {
    /** The homeserver no longer accepts the access token; with [softLogout] the user can sign in again. */
    data class InvalidToken(val softLogout: Boolean) : GlobalError()

    /** The homeserver asks the user to accept its terms before anything else. */
    data class ConsentNotGivenError(val consentUri: String) : GlobalError()
}
