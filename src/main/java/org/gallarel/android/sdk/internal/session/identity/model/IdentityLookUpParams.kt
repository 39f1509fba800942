package org.gallarel.android.sdk.internal.session.identity.model

import com.squareup.moshi.Json

/**
 * Body of `POST _matrix/identity/v2/lookup`: the hashed "address medium" pairs, with the algorithm
 * and pepper given by the hash details.
 */
data class IdentityLookUpParams(
        @Json(name = "addresses") val hashedAddresses: List<String>,
        @Json(name = "algorithm") val algorithm: String,
        @Json(name = "pepper") val pepper: String
)
