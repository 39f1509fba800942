package org.gallarel.android.sdk.internal.session.profile

import com.squareup.moshi.Json

/**
 * Answer of `GET account/3pid`: the third-party ids of the account.
 */
data class AccountThreePidsResponse(
        @Json(name = "threepids") val threePids: List<ThirdPartyIdentifier>? = null
)

/**
 * One third-party id of the account: its medium ("email" or "msisdn"), address, and when it was
 * validated and added.
 */
data class ThirdPartyIdentifier(
        @Json(name = "medium") val medium: String? = null,
        @Json(name = "address") val address: String? = null,
        @Json(name = "validated_at") val validatedAt: Any? = null,
        @Json(name = "added_at") val addedAt: Any? = null
)
