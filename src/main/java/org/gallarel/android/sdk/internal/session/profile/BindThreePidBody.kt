package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Body of `account/3pid/bind`: binds the third-party id validated in session [sid] on identity server [identityServerUrlWithoutProtocol] to the account.
 */
data class BindThreePidBody(
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "id_server") val identityServerUrlWithoutProtocol: String,
        @Json(name = "id_access_token") val identityServerAccessToken: String,
        @Json(name = "sid") val sid: String
)
