package org.gallarel.android.sdk.internal.session.space

import org.gallarel.android.sdk.api.session.events.model.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One room of a space hierarchy: its public summary and the m.space.child state events that name
 * its own children.
 */
@JsonClass(generateAdapter = true)
data class SpaceChildSummaryResponse(
        @Json(name = "room_id") @JvmField val roomId: String,
        @Json(name = "room_type") @JvmField val roomType: String? = null,
        @Json(name = "name") @JvmField val name: String? = null,
        @Json(name = "topic") @JvmField val topic: String? = null,
        @Json(name = "avatar_url") @JvmField val avatarUrl: String? = null,
        @Json(name = "canonical_alias") @JvmField val canonicalAlias: String? = null,
        @Json(name = "num_joined_members") @JvmField val numJoinedMembers: Int = 0,
        @Json(name = "world_readable") @JvmField val worldReadable: Boolean = false,
        @Json(name = "guest_can_join") @JvmField val guestCanJoin: Boolean = false,
        @Json(name = "children_state") @JvmField val childrenState: List<Event>? = null
)
