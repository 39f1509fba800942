package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitedGroupSync(
        @Json(name = "inviter") @JvmField val inviter: String? = null,
        @Json(name = "profile") @JvmField val profile: GroupSyncProfile? = null
)
