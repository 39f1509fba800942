package org.gallarel.android.sdk.internal.session.presence.model

import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPresenceResponse(
        @Json(name = "presence") @JvmField val presence: PresenceEnum,
        @Json(name = "last_active_ago") @JvmField val lastActiveAgo: Long? = null,
        @Json(name = "status_msg") @JvmField val message: String? = null,
        @Json(name = "currently_active") @JvmField val isCurrentlyActive: Boolean? = null
)
