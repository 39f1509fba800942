package org.gallarel.android.sdk.api.session.crypto

/**
 * A `m.room_key_request` with action `request_cancellation`: device [deviceId] of [userId] withdraws
 * request [requestId].
 */
data class IncomingRequestCancellation(
        val userId: String?,
        val deviceId: String?,
        val requestId: String?,
        val localCreationTimestamp: Long?
)
