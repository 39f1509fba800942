package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupProfile(
        @Json(name = "short_description") @JvmField val shortDescription: String? = null,
        @Json(name = "is_public") @JvmField val isPublic: Boolean? = null,
        @Json(name = "avatar_url") @JvmField val avatarUrl: String? = null,
        @Json(name = "name") @JvmField val name: String? = null,
        @Json(name = "long_description") @JvmField val longDescription: String? = null
)
