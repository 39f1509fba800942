package org.gallarel.android.sdk.internal.crypto.keysbackup

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener
import org.gallarel.android.sdk.api.session.crypto.keysbackup.MegolmBackupCreationInfo
import org.gallarel.android.sdk.internal.crypto.CryptoAPI
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.CreateKeysBackupVersionBody
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeyBackupData
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysBackupData
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersion
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.RoomKeysBackupData
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.DEFAULT_ITERATION_COUNT
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.computeRecoveryKey
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.deriveKey
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.extractCurveKeyFromRecoveryKey
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.generateSalt
import org.gallarel.android.sdk.internal.crypto.model.MegolmSessionData
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.olm.OlmException
import org.gallarel.olm.OlmPkDecryption
import org.gallarel.olm.OlmPkEncryption
import org.gallarel.olm.OlmPkMessage
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.security.InvalidParameterException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The account's keys backup on the homeserver: finds, creates and deletes backup versions, sends the room
 * keys encrypted to the backup's Curve25519 public key (`m.megolm_backup.v1.curve25519-aes-sha2`), and
 * restores them with the recovery key or the passphrase. Keys go only to a backup whose private key this
 * device holds: one it created or restored.
 */
internal class DefaultKeysBackupService(
        private val cryptoAPI: CryptoAPI,
        private val cryptoService: DefaultCryptoService
) : KeysBackupService {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<KeysBackupStateListener>()
    private val sessionDataAdapter = MoshiProvider.providesMoshi().adapter(MegolmSessionData::class.java)

    @Volatile
    private var state = KeysBackupState.Unknown

    @Volatile
    override var keysBackupVersion: KeysVersionResult? = null
        private set

    /** The key pair of the backup this device created or restored. */
    @Volatile
    private var backupPublicKey: String? = null
    @Volatile
    private var backupPrivateKey: ByteArray? = null

    override fun getState(): KeysBackupState = state

    override fun addListener(listener: KeysBackupStateListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: KeysBackupStateListener) {
        listeners.remove(listener)
    }

    override suspend fun getCurrentVersion(): KeysVersionResult? {
        return try {
            cryptoAPI.getKeysBackupLastVersion()
        } catch (failure: HttpException) {
            // The homeserver answers 404 (M_NOT_FOUND) when the account has no backup.
            if (failure.code() == 404) null else throw failure
        }
    }

    override suspend fun checkAndStartKeysBackup() {
        setState(KeysBackupState.CheckingBackUpOnHomeserver)
        val version = try {
            getCurrentVersion()
        } catch (failure: IOException) {
            Timber.w(failure, "## checkAndStartKeysBackup() : the homeserver can't be reached")
            null
        } catch (failure: HttpException) {
            Timber.e(failure, "## checkAndStartKeysBackup() failed")
            null
        }
        // Another device replaced the backup: the key pair held is the old version's, and the new one has none of the keys yet.
        if (version != null && backupPublicKey != null && version.authData[AUTH_DATA_PUBLIC_KEY] != backupPublicKey) {
            backupPublicKey = null
            backupPrivateKey = null
            cryptoService.markBackedUp(null)
        }
        keysBackupVersion = version
        setState(if (version != null) KeysBackupState.ReadyToBackUp else KeysBackupState.Disabled)
        maybeBackupKeys()
    }

    override suspend fun deleteBackup(version: String) {
        cryptoAPI.deleteBackup(version)
        if (keysBackupVersion?.version == version) {
            keysBackupVersion = null
            backupPublicKey = null
            backupPrivateKey = null
            setState(KeysBackupState.Disabled)
        }
    }

    override suspend fun prepareKeysBackupVersion(password: String?): MegolmBackupCreationInfo = withContext(Dispatchers.Default) {
        val decryption = OlmPkDecryption()
        val authData = HashMap<String, Any>()
        val publicKey = if (password != null) {
            val salt = generateSalt()
            authData[AUTH_DATA_SALT] = salt
            authData[AUTH_DATA_ITERATIONS] = DEFAULT_ITERATION_COUNT
            decryption.setPrivateKey(deriveKey(password, salt.toByteArray(), DEFAULT_ITERATION_COUNT, 32))
        } else {
            decryption.generateKey()
        }
        authData[AUTH_DATA_PUBLIC_KEY] = publicKey
        MegolmBackupCreationInfo(ALGORITHM, authData, computeRecoveryKey(decryption.privateKey()))
    }

    override suspend fun createKeysBackupVersion(keysBackupCreationInfo: MegolmBackupCreationInfo): KeysVersion {
        val created = cryptoAPI.createKeysBackupVersion(CreateKeysBackupVersionBody(keysBackupCreationInfo.algorithm, keysBackupCreationInfo.authData))
        keysBackupVersion = KeysVersionResult(keysBackupCreationInfo.algorithm, keysBackupCreationInfo.authData, created.version, null, 0)
        backupPublicKey = keysBackupCreationInfo.authData[AUTH_DATA_PUBLIC_KEY] as? String
        backupPrivateKey = extractCurveKeyFromRecoveryKey(keysBackupCreationInfo.recoveryKey)
        // A new backup has none of the keys yet.
        cryptoService.markBackedUp(null)
        setState(KeysBackupState.ReadyToBackUp)
        backupKeys()
        return created
    }

    override suspend fun restoreKeysWithRecoveryKey(keysVersionResult: KeysVersionResult, recoveryKey: String): Int {
        val privateKey = extractCurveKeyFromRecoveryKey(recoveryKey) ?: throw InvalidParameterException("Invalid recovery key")
        return restore(keysVersionResult, privateKey)
    }

    override suspend fun restoreKeyBackupWithPassword(keysVersionResult: KeysVersionResult, password: String): Int {
        val salt = keysVersionResult.authData[AUTH_DATA_SALT] as? String
        val iterations = (keysVersionResult.authData[AUTH_DATA_ITERATIONS] as? Number)?.toInt()
        if (salt == null || iterations == null) {
            throw IllegalStateException("The backup ${keysVersionResult.version} was not made from a passphrase")
        }
        val privateKey = withContext(Dispatchers.Default) { deriveKey(password, salt.toByteArray(), iterations, 32) }
        return restore(keysVersionResult, privateKey)
    }

    private suspend fun restore(keysVersionResult: KeysVersionResult, privateKey: ByteArray): Int {
        val decryption = OlmPkDecryption()
        val publicKey = decryption.setPrivateKey(privateKey)
        if (publicKey != keysVersionResult.authData[AUTH_DATA_PUBLIC_KEY]) {
            throw InvalidParameterException("The key does not open backup ${keysVersionResult.version}")
        }
        val data = cryptoAPI.getRoomsKeys(keysVersionResult.version)
        val sessions = withContext(Dispatchers.Default) {
            data.roomIdToRoomKeysBackupData.flatMap { (roomId, room) ->
                room.sessionIdToKeyBackupData.mapNotNull { (sessionId, keyBackupData) ->
                    decrypt(decryption, keyBackupData)?.copy(roomId = roomId, sessionId = sessionId)
                }
            }
        }
        val restored = cryptoService.storeRoomKeys(sessions, backedUp = keysVersionResult.version == keysBackupVersion?.version)
        // This device now holds the key of the backup and sends it its own keys.
        keysBackupVersion = getCurrentVersion()
        val current = keysBackupVersion?.version == keysVersionResult.version
        backupPublicKey = publicKey.takeIf { current }
        backupPrivateKey = privateKey.takeIf { current }
        setState(if (keysBackupVersion != null) KeysBackupState.ReadyToBackUp else KeysBackupState.Disabled)
        maybeBackupKeys()
        return restored
    }

    override fun getBackupRecoveryKey(): String? {
        val privateKey = backupPrivateKey ?: return null
        return computeRecoveryKey(privateKey).takeIf { keysBackupVersion != null }
    }

    private fun decrypt(decryption: OlmPkDecryption, keyBackupData: KeyBackupData): MegolmSessionData? {
        val sessionData = keyBackupData.sessionData ?: return null
        val message = OlmPkMessage().apply {
            mCipherText = sessionData["ciphertext"] as? String
            mMac = sessionData["mac"] as? String
            mEphemeralKey = sessionData["ephemeral"] as? String
        }
        return try {
            sessionDataAdapter.fromJson(decryption.decrypt(message))
        } catch (failure: OlmException) {
            Timber.w(failure, "## restore : a session could not be decrypted")
            null
        }
    }

    /** Sends the keys not backed up yet, on the session's scope, when this device holds the backup's key. */
    fun maybeBackupKeys() {
        if (state == KeysBackupState.ReadyToBackUp && backupPublicKey != null) {
            cryptoService.launch { backupKeys() }
        }
    }

    @Synchronized
    private fun encryptAll(publicKey: String) = OlmPkEncryption().let { encryption ->
        encryption.setRecipientKey(publicKey)
        cryptoService.getInboundGroupSessions().filter { !it.backedUp && it.roomId != null }.map { session ->
            val plain = MegolmSessionData(
                    algorithm = session.algorithm,
                    senderKey = session.senderKey,
                    sessionKey = session.sessionKey,
                    senderClaimedKeys = emptyMap(),
                    forwardingCurve25519KeyChain = emptyList()
            )
            val message = encryption.encrypt(sessionDataAdapter.toJson(plain))
            session to KeyBackupData(sessionData = mapOf(
                    "ciphertext" to message.mCipherText,
                    "mac" to message.mMac,
                    "ephemeral" to message.mEphemeralKey
            ))
        }
    }

    private suspend fun backupKeys() {
        val version = keysBackupVersion?.version ?: return
        val publicKey = backupPublicKey ?: return
        val encrypted = withContext(Dispatchers.Default) { encryptAll(publicKey) }
        if (encrypted.isEmpty()) return
        val body = KeysBackupData()
        encrypted.forEach { (session, data) ->
            body.roomIdToRoomKeysBackupData.getOrPut(session.roomId!!) { RoomKeysBackupData() }
                    .sessionIdToKeyBackupData[session.sessionId] = data
        }
        val result = cryptoAPI.storeSessionsData(version, body)
        cryptoService.markBackedUp(encrypted.map { it.first })
        keysBackupVersion = keysBackupVersion?.copy(etag = result.hash, count = result.count)
        setState(KeysBackupState.ReadyToBackUp)
    }

    private fun setState(newState: KeysBackupState) {
        state = newState
        mainHandler.post { listeners.forEach { it.onStateChange(newState) } }
    }

    companion object {
        const val ALGORITHM = "m.megolm_backup.v1.curve25519-aes-sha2"
        private const val AUTH_DATA_PUBLIC_KEY = "public_key"
        private const val AUTH_DATA_SALT = "private_key_salt"
        private const val AUTH_DATA_ITERATIONS = "private_key_iterations"
    }
}
