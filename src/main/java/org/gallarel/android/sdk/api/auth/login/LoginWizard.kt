package org.gallarel.android.sdk.api.auth.login

import org.gallarel.android.sdk.api.session.Session

/**
 * Signs in on the homeserver the login flow was fetched for.
 */
interface LoginWizard {

    /**
     * Signs in with user name [login] and [password]; the homeserver creates a device named
     * [initialDeviceName]. Returns the new session, already stored.
     */
    suspend fun lookup(login: String, password: String, initialDeviceName: String): Session
}
