package im.vector.app.features.auth

import im.vector.app.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.auth.UserPasswordAuth

sealed class ReAuthEvents : VectorViewEvents {
    /** The password auth to send with the retried request. */
    data class PasswordFinishSuccess(val auth: UserPasswordAuth) : ReAuthEvents()
}
