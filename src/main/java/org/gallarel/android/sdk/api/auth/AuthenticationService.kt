package org.gallarel.android.sdk.api.auth

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.session.Session
import unnamed.LoginFlowResult

/**
 * Signs in to a homeserver and keeps the sessions signed in with: the login flow is fetched for a
 * homeserver first ([getLoginFlowResult]), then [getLoginWizard] signs in on that homeserver.
 */
interface AuthenticationService {

    /** Forgets the homeserver of a login that was not finished, so a new login flow can start. */
    fun prepareLoginFlow()

    /**
     * Asks the homeserver of [homeServerConnectionConfig] which login types it supports and which spec
     * versions it speaks; the following [getLoginWizard] signs in on that homeserver.
     */
    suspend fun getLoginFlowResult(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult

    /** Signs in on the homeserver of the last [getLoginFlowResult]; fails when there was none. */
    fun getLoginWizard(): LoginWizard

    /** Ends a login: the pending homeserver is forgotten, the new session stays stored. */
    fun finishSessionSetup()

    /** Whether a session is stored whose access token the homeserver still accepts. */
    fun isLoggedIn(): Boolean

    /** The session stored last, or null when none is. */
    fun getLastAuthenticatedSession(): Session?
}
