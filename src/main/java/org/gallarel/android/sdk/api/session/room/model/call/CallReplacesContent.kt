package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Content of m.call.replaces: asks the other party to move call [callId] to a new call, in
 * [targetRoom] or with [targetUser].
 */
@JsonClass(generateAdapter = true)
data class CallReplacesContent(
        @Json(name = "call_id") @JvmField val callId: String,
        @Json(name = "party_id") @JvmField val partyId: String? = null,
        @Json(name = "replacement_id") @JvmField val replacementId: String? = null,
        @Json(name = "target_room") @JvmField val targetRoom: String? = null,
        @Json(name = "target_user") @JvmField val targetUser: TargetUser? = null,
        @Json(name = "create_call") @JvmField val createCall: String? = null,
        @Json(name = "await_call") @JvmField val awaitCall: String? = null,
        @Json(name = "version") @JvmField val version: String?
) {
    @JsonClass(generateAdapter = true)
    data class TargetUser(
            @Json(name = "id") @JvmField val id: String,
            @Json(name = "display_name") @JvmField val displayName: String?,
            @Json(name = "avatar_url") @JvmField val avatarUrl: String?
    )
}
