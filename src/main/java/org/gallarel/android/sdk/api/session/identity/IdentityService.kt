package org.gallarel.android.sdk.api.session.identity

/**
 * The identity server of the account, kept in the account data (`m.identity_server`) that the other clients
 * of the account share: others find the user by the e-mail addresses and phone numbers shared there.
 */
interface IdentityService {

    /** The identity server's url, or null when the account uses none. */
    fun getCurrentIdentityServerUrl(): String?

    /**
     * Checks that [url] is an identity server that knows the user and makes it the account's identity
     * server; returns the url as stored.
     */
    suspend fun setNewIdentityServer(url: String): String

    /** Signs out of the current identity server and stores that the account uses none. */
    suspend fun disconnect()
}
