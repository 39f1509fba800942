package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupSummaryUser(
        @Json(name = "membership") @JvmField val membership: String? = null,
        @Json(name = "is_publicised") @JvmField val isPublicised: Boolean? = null
)
