package im.vector.app.features

/**
 * What [MainActivity] does before the app starts again. [clearCredentials] signs the chat session
 * out on this device: the session is closed and forgotten, and what it left on screen and on disk
 * (alerts, notifications, launcher shortcuts, remembered screen state, cached files) is removed.
 * [isAccountDeactivated]: the homeserver already dropped the account's tokens, so only this device forgets them.
 */
data class MainActivityArgs @JvmOverloads constructor(
        val clearCredentials: Boolean = false,
        val isAccountDeactivated: Boolean = false
)
