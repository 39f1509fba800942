package org.gallarel.android.sdk.internal.crypto

import org.gallarel.android.sdk.internal.crypto.keysbackup.util.DEFAULT_ITERATION_COUNT
import org.gallarel.android.sdk.internal.crypto.keysbackup.util.deriveKey
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The room keys file: between a header and a footer line, base64 of a version byte (1), a 16-byte salt, a
 * 16-byte IV, the big-endian PBKDF2 round count, the AES-256-CTR ciphertext of the keys and an
 * HMAC-SHA-256 of all before it. PBKDF2-HMAC-SHA-512 turns the passphrase into the AES and the HMAC key.
 */
internal object MegolmExportEncryption {
    private const val HEADER_LINE = "-----BEGIN MEGOLM SESSION DATA-----"
    private const val TRAILER_LINE = "-----END MEGOLM SESSION DATA-----"
    private const val VERSION: Byte = 1
    private const val HMAC_LENGTH = 32
    private val random = SecureRandom()

    fun encryptMegolmKeyFile(data: String, password: String, kdfRounds: Int = DEFAULT_ITERATION_COUNT): ByteArray {
        require(password.isNotEmpty()) { "Empty password is not supported" }
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(16).also { random.nextBytes(it) }
        // Bit 63 of the counter stays clear, so no implementation can overflow it.
        iv[8] = (iv[8].toInt() and 0x7f).toByte()
        val keys = deriveKey(password, salt, kdfRounds, 64)
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keys, 0, 32, "AES"), IvParameterSpec(iv))
        val ciphertext = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        val body = ByteBuffer.allocate(1 + salt.size + iv.size + 4 + ciphertext.size)
                .put(VERSION).put(salt).put(iv).putInt(kdfRounds).put(ciphertext).array()
        val encoded = Base64.getEncoder().encodeToString(body + hmac(keys, body))
        return (HEADER_LINE + "\n" + encoded.chunked(76).joinToString("\n") + "\n" + TRAILER_LINE + "\n").toByteArray(Charsets.UTF_8)
    }

    /** The keys of [file]; fails when it is no room keys file or [password] is not its passphrase. */
    fun decryptMegolmKeyFile(file: ByteArray, password: String): String {
        val text = String(file, Charsets.UTF_8)
        val start = text.indexOf(HEADER_LINE)
        val end = text.indexOf(TRAILER_LINE)
        require(start >= 0 && end > start) { "Header line not found" }
        val body = Base64.getMimeDecoder().decode(text.substring(start + HEADER_LINE.length, end).trim())
        require(body.size > 1 + 16 + 16 + 4 + HMAC_LENGTH && body[0] == VERSION) { "Unsupported room keys file" }
        val buffer = ByteBuffer.wrap(body)
        buffer.get()
        val salt = ByteArray(16).also { buffer.get(it) }
        val iv = ByteArray(16).also { buffer.get(it) }
        val rounds = buffer.int
        val ciphertext = ByteArray(body.size - buffer.position() - HMAC_LENGTH).also { buffer.get(it) }
        val keys = deriveKey(password, salt, rounds, 64)
        val signed = body.copyOf(body.size - HMAC_LENGTH)
        if (!MessageDigest.isEqual(hmac(keys, signed), body.copyOfRange(body.size - HMAC_LENGTH, body.size))) {
            throw IllegalArgumentException("Authentication check failed: incorrect password?")
        }
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keys, 0, 32, "AES"), IvParameterSpec(iv))
        return String(cipher.doFinal(ciphertext), Charsets.UTF_8)
    }

    private fun hmac(keys: ByteArray, data: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(keys, 32, 32, "HmacSHA256"))
        return mac.doFinal(data)
    }
}
