package im.vector.app.features.login

/**
 * What the chat login asks the homeserver for.
 */
sealed class LoginAction {
    /** Signs in as [username]; the homeserver names the new device [initialDeviceName]. */
    data class LoginOrRegister(
            val username: String,
            val password: String,
            val initialDeviceName: String
    ) : LoginAction()
}
