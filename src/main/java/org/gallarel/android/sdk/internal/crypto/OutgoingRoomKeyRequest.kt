package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import unnamed.GossipRequest

/**
 * A request this device sends to [recipients] (user id -> device ids) for the room key [requestBody]
 * names; [requestId] ties the answers and the cancellation to it.
 */
data class OutgoingRoomKeyRequest(
        val requestBody: RoomKeyRequestBody?,
        override val recipients: Map<String, List<String>>,
        override val requestId: String,
        override val state: OutgoingGossipingRequestState
) : GossipRequest
