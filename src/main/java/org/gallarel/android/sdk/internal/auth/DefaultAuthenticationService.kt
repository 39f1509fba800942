package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.login.DefaultLoginWizard
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.SessionManager
import unnamed.AuthApi
import unnamed.LoginFlowResult

/**
 * Fetches the login flows of a homeserver over `_matrix/client/r0/login` and `_matrix/client/versions`,
 * signs in through [DefaultLoginWizard] and restores stored sessions through [SessionManager].
 */
internal class DefaultAuthenticationService(
        private val sessionParamsStore: SessionParamsStore,
        private val sessionManager: SessionManager
) : AuthenticationService {

    /** The homeserver of the login flow fetched last, until the login is finished or reset. */
    @Volatile
    private var pendingHomeServerConfig: HomeServerConnectionConfig? = null

    override fun prepareLoginFlow() {
        pendingHomeServerConfig = null
    }

    override suspend fun getLoginFlowResult(homeServerConnectionConfig: HomeServerConnectionConfig): LoginFlowResult {
        val authApi = RetrofitFactory.create(homeServerConnectionConfig.homeServerUriBase.toString()).create(AuthApi::class.java)
        val versions = authApi.getVersions()
        val loginFlowResponse = authApi.getLoginFlows()
        pendingHomeServerConfig = homeServerConnectionConfig
        val loginTypes = loginFlowResponse.flows.orEmpty().mapNotNull { it.type }
        return LoginFlowResult(
                ArrayList(loginTypes),
                null,
                // The chat signs in and registers with a password only.
                loginTypes.contains(LOGIN_TYPE_PASSWORD),
                homeServerConnectionConfig.homeServerUriBase.toString(),
                !versions.isSupportedBySdk()
        )
    }

    override fun getLoginWizard(): LoginWizard {
        val config = pendingHomeServerConfig
                ?: throw IllegalStateException("Call getLoginFlowResult() before getLoginWizard()")
        return DefaultLoginWizard(config, sessionParamsStore, sessionManager)
    }

    override fun finishSessionSetup() {
        pendingHomeServerConfig = null
    }

    override fun isLoggedIn(): Boolean = sessionParamsStore.getLast()?.isTokenValid == true

    override fun getLastAuthenticatedSession(): Session? {
        val sessionParams: SessionParams = sessionParamsStore.getLast() ?: return null
        return sessionManager.getOrCreateSession(sessionParams)
    }

    companion object {
        const val LOGIN_TYPE_PASSWORD = "m.login.password"
    }
}
