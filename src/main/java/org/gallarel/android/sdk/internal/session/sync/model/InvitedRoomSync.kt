package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitedRoomSync(
        @Json(name = "invite_state") @JvmField val inviteState: RoomInviteState? = null
)
