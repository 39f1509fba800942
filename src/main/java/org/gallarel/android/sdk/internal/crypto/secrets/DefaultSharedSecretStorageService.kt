package org.gallarel.android.sdk.internal.crypto.secrets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageError
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.securestorage.SsssKeyCreationInfo
import org.gallarel.android.sdk.internal.crypto.CryptoAPI
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.DEFAULT_ITERATION_COUNT
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.computeRecoveryKey
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.deriveKey
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.extractCurveKeyFromRecoveryKey
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.generateSalt
import retrofit2.HttpException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Secure secret storage over the account data (`m.secret_storage.v1.aes-hmac-sha2`): HKDF-SHA-256 of the
 * storage key with the secret's name gives an AES-256-CTR key and an HMAC-SHA-256 key; a key's description
 * holds the IV and MAC of 32 zero bytes encrypted under the empty name, so a wrong key is told at once.
 */
internal class DefaultSharedSecretStorageService(
        private val myUserId: String,
        private val cryptoAPI: CryptoAPI
) : SharedSecretStorageService {

    private val random = SecureRandom()

    override suspend fun generateKey(keyId: String, passphrase: String?): SsssKeyCreationInfo {
        val description = HashMap<String, Any>()
        description["algorithm"] = ALGORITHM
        val key = withContext(Dispatchers.Default) {
            if (passphrase != null) {
                val salt = generateSalt()
                description["passphrase"] = mapOf("algorithm" to "m.pbkdf2", "salt" to salt, "iterations" to DEFAULT_ITERATION_COUNT)
                deriveKey(passphrase, salt.toByteArray(), DEFAULT_ITERATION_COUNT, 32)
            } else {
                ByteArray(32).also { random.nextBytes(it) }
            }
        }
        val check = encrypt(ByteArray(32), "", key)
        description["iv"] = check.getValue("iv")
        description["mac"] = check.getValue("mac")
        cryptoAPI.setAccountData(myUserId, KEY_ID_BASE + keyId, description)
        return SsssKeyCreationInfo(keyId, computeRecoveryKey(key), key)
    }

    override suspend fun setDefaultKey(keyId: String) {
        cryptoAPI.setAccountData(myUserId, DEFAULT_KEY_ID, mapOf("key" to keyId))
    }

    override suspend fun getDefaultKeyId(): String? = getAccountData(DEFAULT_KEY_ID)?.get("key") as? String

    override suspend fun keyFromPassphraseOrRecoveryKey(keyId: String, passphrase: String?, recoveryKey: String?): ByteArray {
        val description = getAccountData(KEY_ID_BASE + keyId) ?: throw SharedSecretStorageError.UnknownKey(keyId)
        if (description["algorithm"] != ALGORITHM) throw SharedSecretStorageError.UnknownAlgorithm(keyId)
        val key = if (passphrase != null) {
            val params = description["passphrase"] as? Map<*, *> ?: throw SharedSecretStorageError.BadKeyFormat
            val salt = params["salt"] as? String ?: throw SharedSecretStorageError.BadKeyFormat
            val iterations = (params["iterations"] as? Number)?.toInt() ?: throw SharedSecretStorageError.BadKeyFormat
            withContext(Dispatchers.Default) { deriveKey(passphrase, salt.toByteArray(), iterations, 32) }
        } else {
            extractCurveKeyFromRecoveryKey(recoveryKey) ?: throw SharedSecretStorageError.BadKeyFormat
        }
        val iv = description["iv"] as? String ?: throw SharedSecretStorageError.BadKeyFormat
        val check = encrypt(ByteArray(32), "", key, Base64.getDecoder().decode(iv))
        if (check["mac"] != (description["mac"] as? String)?.trimEnd('=')) throw SharedSecretStorageError.BadMac
        return key
    }

    override suspend fun storeSecret(name: String, secret: String, keyId: String, key: ByteArray) {
        val encrypted = encrypt(secret.toByteArray(Charsets.UTF_8), name, key)
        cryptoAPI.setAccountData(myUserId, name, mapOf("encrypted" to mapOf(keyId to encrypted)))
    }

    override suspend fun getSecret(name: String, keyId: String, key: ByteArray): String {
        val content = getAccountData(name) ?: throw SharedSecretStorageError.UnknownSecret(name)
        val encrypted = (content["encrypted"] as? Map<*, *>)?.get(keyId) as? Map<*, *>
                ?: throw SharedSecretStorageError.SecretNotEncrypted(name)
        val base64 = Base64.getDecoder()
        val iv = base64.decode(encrypted["iv"] as? String ?: throw SharedSecretStorageError.BadCipherText)
        val ciphertext = base64.decode(encrypted["ciphertext"] as? String ?: throw SharedSecretStorageError.BadCipherText)
        val mac = base64.decode(encrypted["mac"] as? String ?: throw SharedSecretStorageError.BadMac)
        val keys = hkdf(key, name)
        if (!MessageDigest.isEqual(hmac(keys, ciphertext), mac)) throw SharedSecretStorageError.BadMac
        return String(aesCtr(Cipher.DECRYPT_MODE, keys, iv, ciphertext), Charsets.UTF_8)
    }

    private suspend fun getAccountData(type: String): Map<String, Any>? = try {
        cryptoAPI.getAccountData(myUserId, type)
    } catch (failure: HttpException) {
        if (failure.code() == 404) null else throw failure
    }

    private fun encrypt(plaintext: ByteArray, name: String, key: ByteArray, givenIv: ByteArray? = null): Map<String, String> {
        val iv = givenIv ?: ByteArray(16).also {
            random.nextBytes(it)
            // Bit 63 of the counter stays clear, so no implementation can overflow it.
            it[8] = (it[8].toInt() and 0x7f).toByte()
        }
        val keys = hkdf(key, name)
        val ciphertext = aesCtr(Cipher.ENCRYPT_MODE, keys, iv, plaintext)
        val base64 = Base64.getEncoder().withoutPadding()
        return mapOf("iv" to base64.encodeToString(iv), "ciphertext" to base64.encodeToString(ciphertext),
                "mac" to base64.encodeToString(hmac(keys, ciphertext)))
    }

    private fun aesCtr(mode: Int, keys: ByteArray, iv: ByteArray, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(mode, SecretKeySpec(keys, 0, 32, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    private fun hmac(keys: ByteArray, data: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(keys, 32, 32, "HmacSHA256"))
        return mac.doFinal(data)
    }

    /** HKDF-SHA-256 (RFC 5869) of [key] with a zero salt and the secret's [name] as info: 64 bytes. */
    private fun hkdf(key: ByteArray, name: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(ByteArray(32), "HmacSHA256"))
        val prk = mac.doFinal(key)
        mac.init(SecretKeySpec(prk, "HmacSHA256"))
        val info = name.toByteArray(Charsets.UTF_8)
        val first = mac.doFinal(info + 1.toByte())
        val second = mac.doFinal(first + info + 2.toByte())
        return first + second
    }

    companion object {
        const val ALGORITHM = "m.secret_storage.v1.aes-hmac-sha2"
        const val KEY_ID_BASE = "m.secret_storage.key."
        const val DEFAULT_KEY_ID = "m.secret_storage.default_key"
    }
}
