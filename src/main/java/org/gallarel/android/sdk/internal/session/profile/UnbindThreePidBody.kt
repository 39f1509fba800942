package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Body of `account/3pid/unbind`: removes the binding of a third-party id on an identity server.
 */
data class UnbindThreePidBody(
        @Json(name = "id_server") val identityServerUrlWithoutProtocol: String?,
        @Json(name = "medium") val medium: String,
        @Json(name = "address") val address: String
)
