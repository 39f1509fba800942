package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Body of `account/3pid/delete`: the third-party id to remove from the account.
 */
data class DeleteThreePidBody(
        @Json(name = "medium") val medium: String,
        @Json(name = "address") val address: String
)
