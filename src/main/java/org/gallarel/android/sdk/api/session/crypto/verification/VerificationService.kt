package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * Key verification requests between the devices of this account and of other users, over to-device
 * messages.
 */
interface VerificationService {

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    /** The requests exchanged with [otherUserId] since the session started, latest first. */
    fun getExistingVerificationRequests(otherUserId: String): List<PendingVerificationRequest>

    fun getExistingVerificationRequest(otherUserId: String, transactionId: String?): PendingVerificationRequest?

    /**
     * Asks the devices [otherDevices] of [otherUserId] (all of them when null) to verify this one with
     * one of [methods].
     */
    suspend fun requestKeyVerification(methods: List<VerificationMethod>,
                                       otherUserId: String,
                                       otherDevices: List<String>?): PendingVerificationRequest

    /** Accepts the incoming request [transactionId]; false when there is no such request to accept. */
    suspend fun readyPendingVerification(methods: List<VerificationMethod>,
                                         otherUserId: String,
                                         transactionId: String): Boolean

    /** Ends [request] on both sides with [CancelCode.User]. */
    suspend fun cancelVerificationRequest(request: PendingVerificationRequest)

    /**
     * Declines request [transactionId] that [otherUserId] sent as a message of direct chat [roomId]:
     * an `m.key.verification.cancel` referring to the request goes to the room.
     */
    fun declineVerificationRequestInDMs(otherUserId: String, transactionId: String, roomId: String)

    /**
     * The user compared the devices out of band, or saw the other device confirm it read this device's QR code:
     * the request is concluded and the other device trusted (and the master key the QR code named).
     */
    suspend fun markVerificationDone(otherUserId: String, transactionId: String)

    /**
     * Starts the short authentication string exchange (`m.sas.v1`) of the ready request [transactionId];
     * nothing happens when it runs already.
     */
    suspend fun beginKeyVerification(otherUserId: String, transactionId: String)

    /** The emojis both devices show once the keys of [transactionId] are exchanged, else null. */
    fun getEmojiCodeRepresentation(otherUserId: String, transactionId: String): List<EmojiRepresentation>?

    /**
     * The text of the QR code this device shows for the ready request [transactionId] when the other device can
     * scan it, else null. It holds this side's view of both master keys (or of the device and master key of the
     * account) and a new shared secret.
     */
    fun getQrCodeText(otherUserId: String, transactionId: String): String?

    /**
     * This device read [scannedData] from the other device's QR code: when it is the code of the request and names
     * the keys as this device knows them, its secret goes back (`m.reciprocate.v1`) and the other side confirms;
     * else the request is cancelled.
     */
    suspend fun reciprocateQRVerification(otherUserId: String, transactionId: String, scannedData: String)

    /** The user saw the same emojis on both devices: this device sends its MAC. */
    suspend fun userHasVerifiedShortCode(otherUserId: String, transactionId: String)

    /** The emojis differ: the exchange ends with [CancelCode.MismatchedSas]. */
    suspend fun shortCodeDoesNotMatch(otherUserId: String, transactionId: String)

    /**
     * Told of requests as they come and change. All methods run on the main thread.
     */
    interface Listener {
        fun verificationRequestCreated(pr: PendingVerificationRequest) {}

        fun verificationRequestUpdated(pr: PendingVerificationRequest) {}

        fun markedAsManuallyVerified(userId: String, deviceId: String) {}
    }
}
