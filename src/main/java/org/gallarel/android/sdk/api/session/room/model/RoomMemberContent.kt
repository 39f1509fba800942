package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/**
 * Content of an `m.room.member` state event: one user's membership of the room and the name and
 * avatar shown for them there.
 */
data class RoomMemberContent(
        @Json(name = "membership") val membership: Membership,
        @Json(name = "displayname") val displayName: String? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null,
        @Json(name = "is_direct") val isDirect: Boolean = false,
        @Json(name = "reason") val reason: String? = null
)
