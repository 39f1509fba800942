package org.gallarel.android.sdk.internal.session.identity.model

import com.squareup.moshi.Json

/**
 * Answer of `GET _matrix/identity/v2/hash_details`: the pepper and the hash algorithms the identity
 * server accepts for lookups.
 */
data class IdentityHashDetailResponse(
        @Json(name = "lookup_pepper") val pepper: String,
        @Json(name = "algorithms") val algorithms: List<String>
)
