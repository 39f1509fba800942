package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupSyncProfile(
        @Json(name = "name") @JvmField val name: String? = null,
        @Json(name = "avatar_url") @JvmField val avatarUrl: String? = null
)
