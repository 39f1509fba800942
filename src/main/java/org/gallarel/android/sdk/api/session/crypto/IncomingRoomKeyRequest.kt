package org.gallarel.android.sdk.api.session.crypto

import org.gallarel.android.sdk.internal.crypto.GossipingRequestState
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import unnamed.GossipRequestModel

/**
 * A `m.room_key_request` received from device [deviceId] of [userId]. Running [share] sends the requested
 * session key to that device, [ignore] drops the request.
 */
data class IncomingRoomKeyRequest(
        val userId: String?,
        val deviceId: String?,
        val requestId: String?,
        val requestBody: RoomKeyRequestBody?,
        /** Where answering the request stands (the crypto store keeps it with the request). */
        val state: GossipingRequestState = GossipingRequestState.NONE,
        /** When this device received the request. */
        val localCreationTimestamp: Long?,
        val share: Runnable? = null,
        val ignore: Runnable? = null
) : GossipRequestModel
