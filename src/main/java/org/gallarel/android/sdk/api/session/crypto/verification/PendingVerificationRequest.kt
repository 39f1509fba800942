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
        val roomId: String? = null,
        /** The other device read this device's QR code and sent its secret back: the user confirms it. */
        val qrCodeScannedByOther: Boolean = false,
        /** This device read the other device's QR code: the other side confirms it. */
        val qrCodeScannedByMe: Boolean = false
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

    private val ownMethods: List<String>
        get() = if (isIncoming) readyMethods.orEmpty() else requestMethods

    private val otherMethods: List<String>
        get() = if (isIncoming) requestMethods else readyMethods.orEmpty()

    /** The other device can scan a QR code that this device shows. */
    fun isQrCodeScanSupported() = "m.qr_code.scan.v1" in otherMethods && "m.qr_code.show.v1" in ownMethods

    /** The other device shows a QR code that this device can scan. */
    fun isQrCodeShowSupported() = "m.qr_code.show.v1" in otherMethods && "m.qr_code.scan.v1" in ownMethods
}
