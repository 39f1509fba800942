package org.gallarel.android.sdk.internal.session.identity.model

import com.squareup.moshi.Json

/**
 * Answer of `POST _matrix/identity/v2/lookup`: the user id bound to each hashed address found.
 */
data class IdentityLookUpResponse(
        @Json(name = "mappings") val mappings: Map<String, String>
)
