package org.gallarel.android.sdk.internal.session.space

import com.squareup.moshi.Json

/**
 * Body of the space summary request: how many rooms per space, whether to stop at the first level,
 * and where the previous page ended.
 */
data class SpaceSummaryParams(
        @Json(name = "max_rooms_per_space") val maxRoomPerSpace: Int? = null,
        @Json(name = "limit") val limit: Int? = null,
        @Json(name = "batch") val batch: String = "",
        @Json(name = "suggested_only") val suggestedOnly: Boolean? = null,
        @Json(name = "auto_join_only") val autoJoinOnly: Boolean? = null
)
