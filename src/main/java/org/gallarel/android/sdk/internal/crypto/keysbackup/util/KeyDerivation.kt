package org.gallarel.android.sdk.internal.crypto.keysbackup.util

import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Keys made from a passphrase: PBKDF2 with HMAC-SHA-512 over a random salt.
 */
const val DEFAULT_ITERATION_COUNT = 500_000
private const val SALT_LENGTH = 32
private const val SALT_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
private val random = SecureRandom()

/** A new random salt of letters and digits. */
fun generateSalt(): String = (1..SALT_LENGTH).map { SALT_ALPHABET[random.nextInt(SALT_ALPHABET.length)] }.joinToString("")

/** [length] bytes derived from [passphrase] with [salt] in [iterations] rounds. */
fun deriveKey(passphrase: String, salt: ByteArray, iterations: Int, length: Int): ByteArray {
    val spec = PBEKeySpec(passphrase.toCharArray(), salt, iterations, length * 8)
    try {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).encoded
    } finally {
        spec.clearPassword()
    }
}
