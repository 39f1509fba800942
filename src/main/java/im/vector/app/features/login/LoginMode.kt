package im.vector.app.features.login

import org.gallarel.android.sdk.api.auth.data.SsoIdentityProvider

/**
 * How a homeserver lets users sign in, read from the login types of its login flow.
 */
sealed class LoginMode {
    /** Neither password nor SSO: the app can't sign in there. */
    object Unsupported : LoginMode()

    object Password : LoginMode()

    data class Sso(val ssoIdentityProviders: List<SsoIdentityProvider>?) : LoginMode()

    data class SsoAndPassword(val ssoIdentityProviders: List<SsoIdentityProvider>?) : LoginMode()
}
