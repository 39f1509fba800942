package org.gallarel.android.sdk.api.session.crypto

/**
 * Told of the room key requests that other devices send to this one, and of their cancellations.
 */
interface GossipingRequestListener {
    /** Device [IncomingRoomKeyRequest.deviceId] asks for the key of one megolm session. */
    fun onRoomKeyRequest(request: IncomingRoomKeyRequest)

    /** The device no longer needs the key it asked for with [IncomingRequestCancellation.requestId]. */
    fun onRoomKeyRequestCancellation(request: IncomingRequestCancellation)
}
