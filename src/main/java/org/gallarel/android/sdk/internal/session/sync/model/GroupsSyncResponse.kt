package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The groups (communities) part of a sync: groups joined, invited to and left, by group id.
 */
@JsonClass(generateAdapter = true)
data class GroupsSyncResponse(
        @Json(name = "join") @JvmField val join: Map<String, Any> = emptyMap(),
        @Json(name = "invite") @JvmField val invite: Map<String, InvitedGroupSync> = emptyMap(),
        @Json(name = "leave") @JvmField val leave: Map<String, Any> = emptyMap()
)
