package org.gallarel.android.sdk.api.session.account

/**
 * The account on the homeserver as a whole.
 */
interface AccountService {

    /**
     * Deactivates the account for good, proving it with its [password] (user-interactive auth); with
     * [eraseAllData] the homeserver forgets the messages and profile as well. The homeserver drops every
     * access token of the account.
     */
    suspend fun deactivateAccount(password: String, eraseAllData: Boolean)
}
