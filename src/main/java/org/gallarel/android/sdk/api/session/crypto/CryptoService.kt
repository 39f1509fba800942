package org.gallarel.android.sdk.api.session.crypto

import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo

/**
 * The session's end-to-end keys: its own device, the devices of other users, requests for room keys,
 * device verification, cross-signing and the keys backup.
 */
interface CryptoService {

    fun verificationService(): VerificationService

    fun crossSigningService(): CrossSigningService

    fun keysBackupService(): KeysBackupService

    /** The account's secure secret storage, where the cross-signing and backup keys are kept. */
    fun sharedSecretStorageService(): SharedSecretStorageService

    /** The device of this session. */
    fun getMyDevice(): CryptoDeviceInfo

    /** The devices of [userId] known from the last key download. */
    fun getUserDevices(userId: String): List<CryptoDeviceInfo>

    fun getCryptoDeviceInfo(userId: String, deviceId: String?): CryptoDeviceInfo?

    /** Downloads the device keys of [userIds]; the stored devices are used when [forceDownload] is false. */
    suspend fun downloadKeys(userIds: List<String>, forceDownload: Boolean): Map<String, List<CryptoDeviceInfo>>

    /** The devices of the account as the homeserver lists them (`/devices`). */
    suspend fun fetchDevicesList(): List<DeviceInfo>

    suspend fun setDeviceName(deviceId: String, deviceName: String)

    /** Marks device [deviceId] of [userId] as verified or not by this account. */
    fun setDeviceVerification(verified: Boolean, userId: String, deviceId: String)

    /** The key requests of other devices that were neither shared nor ignored yet. */
    /** The room key requests this device sent for the sessions of encrypted events it has no key of. */
    fun getOutgoingRoomKeyRequests(): List<OutgoingRoomKeyRequest>

    fun getIncomingRoomKeyRequests(): List<IncomingRoomKeyRequest>

    fun addRoomKeysRequestListener(listener: GossipingRequestListener)

    fun removeRoomKeysRequestListener(listener: GossipingRequestListener)

    /** Whether room [roomId] has an `m.room.encryption` state event. */
    fun isRoomEncrypted(roomId: String): Boolean

    /** The room keys of the crypto store as a room keys file encrypted with [password]. */
    suspend fun exportRoomKeys(password: String): ByteArray

    /**
     * Puts the room keys of file [roomKeysAsArray] into the crypto store; fails when [password] does not
     * open the file. Returns how many keys were imported.
     */
    suspend fun importRoomKeys(roomKeysAsArray: ByteArray, password: String): Int
}
