package org.gallarel.android.sdk.internal.session.identity.model

import com.squareup.moshi.Json

/**
 * Answer of `POST _matrix/identity/v2/account/register`: the identity server's own access token for the user.
 */
data class IdentityRegisterResponse(
        @Json(name = "token") val token: String
)
