package org.gallarel.android.sdk.internal.session.identity

import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import org.gallarel.android.sdk.internal.session.identity.model.IdentityLookUpParams
import org.gallarel.android.sdk.internal.session.openid.OpenIdAPI
import timber.log.Timber
import unnamed.AccountDataApi
import unnamed.IdentityApi
import java.io.IOException
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * The account's identity server, read from the `m.identity_server` account data the sync stored (or the
 * value this session wrote last) and written back there. The identity server never gets the session's access token:
 * it takes a token of its own, which it gives for an OpenID token of the homeserver (account/register), kept per
 * identity server.
 */
internal class DefaultIdentityService(
        private val userId: String,
        private val openIdAPI: OpenIdAPI,
        private val accountDataApi: AccountDataApi,
        /** The content of the stored global account data entry of a type, or null. */
        private val storedAccountData: (String) -> Map<String, Any>?
) : IdentityService {

    /** What this session wrote last; "" once it disconnected. */
    @Volatile
    private var writtenUrl: String? = null

    /** The identity server's own access token, by identity server url. */
    private val identityTokens = ConcurrentHashMap<String, String>()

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
        identityTokens.remove(current)
        accountDataApi.setAccountData(userId, ACCOUNT_DATA_IDENTITY_SERVER, emptyMap<String, Any>())
        writtenUrl = ""
    }

    /**
     * Asks the identity server for its pepper, then looks up the third-party ids as "address medium" (e-mail
     * addresses in lower case, phone numbers as digits), hashed with the pepper unless the server only takes them plain.
     */
    override suspend fun lookUp(threePids: List<ThreePid>): Map<ThreePid, String> {
        val current = getCurrentIdentityServerUrl() ?: return emptyMap()
        if (threePids.isEmpty()) return emptyMap()
        val api = identityApi(current)
        val hashDetails = api.getHashDetails()
        val algorithm = if (HASH_SHA256 in hashDetails.algorithms) HASH_SHA256 else HASH_NONE
        val byLookUp = threePids.associateBy { threePid ->
            val address = if (threePid.medium == MEDIUM_MSISDN) threePid.address.filter { it.isDigit() } else threePid.address.lowercase()
            if (algorithm == HASH_SHA256) sha256("$address ${threePid.medium} ${hashDetails.pepper}") else "$address ${threePid.medium}"
        }
        val found = api.lookUp(IdentityLookUpParams(byLookUp.keys.toList(), algorithm, hashDetails.pepper)).mappings
        return found.mapNotNull { (address, userId) -> byLookUp[address]?.let { it to userId } }.toMap()
    }

    private fun sha256(text: String): String =
            Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))

    private suspend fun identityApi(baseUrl: String): IdentityApi =
            RetrofitFactory.create(baseUrl, identityToken(baseUrl)).create(IdentityApi::class.java)

    /** The identity server's token: registered there once with an OpenID token the homeserver gives for the user. */
    private suspend fun identityToken(baseUrl: String): String = identityTokens[baseUrl]
            ?: RetrofitFactory.create(baseUrl).create(IdentityApi::class.java).register(openIdAPI.openIdToken(userId, emptyMap())).token
                    .also { identityTokens[baseUrl] = it }

    companion object {
        const val ACCOUNT_DATA_IDENTITY_SERVER = "m.identity_server"
        private const val HASH_SHA256 = "sha256"
        private const val HASH_NONE = "none"
        private const val MEDIUM_MSISDN = "msisdn"
    }
}
