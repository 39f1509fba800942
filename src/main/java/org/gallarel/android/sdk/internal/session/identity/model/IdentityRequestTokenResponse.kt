package org.gallarel.android.sdk.internal.session.identity.model

import com.squareup.moshi.Json

/**
 * Answer of a `requestToken` call: the id of the validation session started.
 */
data class IdentityRequestTokenResponse(
        @Json(name = "sid") val sid: String,
        @Json(name = "success") val success: Boolean? = null
)
