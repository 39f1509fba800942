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

    /**
     * The chat accounts the identity server finds for [threePids], each by the third-party id it is bound to;
     * those bound to none are left out, and all when the account uses no identity server.
     */
    suspend fun lookUp(threePids: List<ThreePid>): Map<ThreePid, String>
}
