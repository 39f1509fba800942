package org.gallarel.android.sdk.internal.session.account

import org.gallarel.android.sdk.api.session.account.AccountService
import org.gallarel.android.sdk.internal.session.profile.DefaultProfileService
import unnamed.AccountApi

/**
 * The account as a whole through the homeserver's `account/` endpoints.
 */
internal class DefaultAccountService(
        private val userId: String,
        private val accountApi: AccountApi
) : AccountService {

    override suspend fun deactivateAccount(password: String, eraseAllData: Boolean) {
        val auth = mapOf("type" to DefaultProfileService.LOGIN_TYPE_PASSWORD, "user" to userId, "password" to password)
        accountApi.deactivateAccount(DeactivateAccountParams(eraseAllData, auth))
    }
}
