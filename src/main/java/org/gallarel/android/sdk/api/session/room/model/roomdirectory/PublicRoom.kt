package org.gallarel.android.sdk.api.session.room.model.roomdirectory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicRoom(
        @Json(name = "aliases") @JvmField val aliases: List<String>? = null,
        @Json(name = "canonical_alias") @JvmField val canonicalAlias: String? = null,
        @Json(name = "name") @JvmField val name: String? = null,
        @Json(name = "num_joined_members") @JvmField val numJoinedMembers: Int = 0,
        @Json(name = "room_id") @JvmField val roomId: String,
        @Json(name = "topic") @JvmField val topic: String? = null,
        @Json(name = "world_readable") @JvmField val worldReadable: Boolean = false,
        @Json(name = "guest_can_join") @JvmField val guestCanJoin: Boolean = false,
        @Json(name = "avatar_url") @JvmField val avatarUrl: String? = null,
        @Json(name = "m.federate") @JvmField val isFederated: Boolean = true
)
