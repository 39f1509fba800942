package org.gallarel.android.sdk.internal.session.identity

import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import timber.log.Timber
import unnamed.AccountDataApi
import unnamed.IdentityApi
import java.io.IOException

/**
 * The account's identity server, read from the `m.identity_server` account data the sync stored (or the
 * value this session wrote last) and written back there. The identity server takes the session's access token.
 */
internal class DefaultIdentityService(
        private val userId: String,
        private val accessToken: String,
        private val accountDataApi: AccountDataApi,
        /** The content of the stored global account data entry of a type, or null. */
        private val storedAccountData: (String) -> Map<String, Any>?
) : IdentityService {

    /** What this session wrote last; "" once it disconnected. */
    @Volatile
    private var writtenUrl: String? = null

    override fun getCurrentIdentityServerUrl(): String? =
            (writtenUrl ?: storedAccountData(ACCOUNT_DATA_IDENTITY_SERVER)?.get("base_url") as? String)?.takeIf { it.isNotEmpty() }

    override suspend fun setNewIdentityServer(url: String): String {
        val baseUrl = url.trim().trimEnd('/')
        // An identity server that does not know the user's token answers with an error here.
        identityApi(baseUrl).getAccount()
        accountDataApi.setAccountData(userId, ACCOUNT_DATA_IDENTITY_SERVER, mapOf("base_url" to baseUrl))
        writtenUrl = baseUrl
        return baseUrl
    }

    override suspend fun disconnect() {
        val current = getCurrentIdentityServerUrl() ?: return
        try {
            identityApi(current).logout()
        } catch (failure: IOException) {
            Timber.w(failure, "Identity server $current can't be reached to sign out")
        }
        accountDataApi.setAccountData(userId, ACCOUNT_DATA_IDENTITY_SERVER, emptyMap<String, Any>())
        writtenUrl = ""
    }

    private fun identityApi(baseUrl: String): IdentityApi =
            RetrofitFactory.create(baseUrl, accessToken).create(IdentityApi::class.java)

    companion object {
        const val ACCOUNT_DATA_IDENTITY_SERVER = "m.identity_server"
    }
}
