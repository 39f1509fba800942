package org.gallarel.android.sdk.internal.auth.login

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.login.LoginWizard
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.SessionParamsStore
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.SessionManager
import unnamed.LoginApi

/**
 * Signs in with a user name and password over `POST _matrix/client/r0/login` and stores the session
 * the homeserver creates.
 */
internal class DefaultLoginWizard(
        private val homeServerConnectionConfig: HomeServerConnectionConfig,
        private val sessionParamsStore: SessionParamsStore,
        private val sessionManager: SessionManager
) : LoginWizard {

    override suspend fun lookup(login: String, password: String, initialDeviceName: String): Session {
        val loginApi = RetrofitFactory.create(homeServerConnectionConfig.homeServerUriBase.toString()).create(LoginApi::class.java)
        val params = PasswordLoginParams.userIdentifier(login, password, initialDeviceName)
        val credentials = loginApi.login(params)
        val sessionParams = SessionParams(credentials, homeServerConnectionConfig)
        sessionParamsStore.save(sessionParams)
        return sessionManager.getOrCreateSession(sessionParams)
    }
}
