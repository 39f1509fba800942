package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * A key verification request between this device and a device of [otherUserId], sent or received as
 * `m.key.verification.request` to-device messages; it moves on with `ready`, `done` and `cancel`.
 */
data class PendingVerificationRequest(
        /** When this device sent or received the request. */
        val ageLocalTs: Long,
        val isIncoming: Boolean,
        val otherUserId: String,
        val transactionId: String,
        /** The device that sent the request: the other device when [isIncoming], this one otherwise. */
        val requestingDeviceId: String?,
        /** The methods the requesting device offers. */
        val requestMethods: List<String>,
        /** The device that answered `ready`, and the methods it accepted. */
        val readyDeviceId: String? = null,
        val readyMethods: List<String>? = null,
        val cancelConclusion: CancelCode? = null,
        val isSuccessful: Boolean = false,
        /** Another device of this account answered the request first. */
        val handledByOtherSession: Boolean = false,
        /** The direct chat of a request sent as a room message; null for to-device requests. */
        val roomId: String? = null
) {
    /** The other side, or this device, answered `ready`. */
    val hasReadyInfo: Boolean
        get() = readyDeviceId != null

    /** Done or cancelled: nothing more happens with this request. */
    val isTerminal: Boolean
        get() = isSuccessful || cancelConclusion != null

    /** The other device of the exchange, once known. */
    val otherDeviceId: String?
        get() = if (isIncoming) requestingDeviceId else readyDeviceId
}
