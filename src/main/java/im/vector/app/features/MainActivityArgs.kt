package im.vector.app.features

/**
 * What [MainActivity] does before the app starts again. [clearCredentials] signs the chat session
 * out on this device: the session is closed and forgotten, and what it left on screen and on disk
 * (alerts, notifications, launcher shortcuts, remembered screen state, cached files) is removed.
 */
data class MainActivityArgs(
        val clearCredentials: Boolean = false
)
