package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/**
 * Content of an `m.room.join_rules` state event.
 */
data class RoomJoinRulesContent(
        @Json(name = "join_rule") val joinRulesStr: String? = null,
        @Json(name = "allow") val allowList: List<RoomJoinRulesAllowEntry>? = null
) {
    /** The join rule, or null when the event names one this client doesn't know. */
    val joinRules: RoomJoinRules?
        get() = RoomJoinRules.values().firstOrNull { it.value == joinRulesStr }
}
