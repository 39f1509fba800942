package org.gallarel.android.sdk.internal.session.identity.model

import com.squareup.moshi.Json

/**
 * Answer of `GET _matrix/identity/v2/account`: the user the identity server token belongs to.
 */
data class IdentityAccountResponse(
        @Json(name = "user_id") val userId: String
)
