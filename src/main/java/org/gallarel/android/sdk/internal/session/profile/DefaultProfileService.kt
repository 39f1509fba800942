package org.gallarel.android.sdk.internal.session.profile

import org.gallarel.android.sdk.api.session.identity.PendingThreePid
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.profile.ProfileService
import unnamed.ProfileApi
import java.util.UUID

/**
 * The third-party ids of the account through the homeserver's `account/3pid` endpoints.
 */
internal class DefaultProfileService(
        private val userId: String,
        private val profileApi: ProfileApi
) : ProfileService {

    override suspend fun getThreePids(): List<ThreePid> =
            profileApi.getThreePids().threePids.orEmpty().mapNotNull { threePid ->
                ThreePid(threePid.medium ?: return@mapNotNull null, threePid.address ?: return@mapNotNull null)
            }

    override suspend fun addEmail(email: String): PendingThreePid {
        val clientSecret = UUID.randomUUID().toString()
        val response = profileApi.requestEmailToken(AddEmailBody(clientSecret, email, SEND_ATTEMPT))
        return PendingThreePid(ThreePid(MEDIUM_EMAIL, email), clientSecret, response.sid)
    }

    override suspend fun finalizeAddingThreePid(pendingThreePid: PendingThreePid, password: String) {
        val auth = mapOf("type" to LOGIN_TYPE_PASSWORD, "user" to userId, "password" to password)
        profileApi.finalizeAddThreePid(FinalizeAddThreePidBody(pendingThreePid.clientSecret, pendingThreePid.sid, auth))
    }

    override suspend fun deleteThreePid(threePid: ThreePid) {
        profileApi.deleteThreePid(DeleteThreePidBody(threePid.medium, threePid.address))
    }

    companion object {
        const val MEDIUM_EMAIL = "email"
        const val LOGIN_TYPE_PASSWORD = "m.login.password"
        private const val SEND_ATTEMPT = 1
    }
}
