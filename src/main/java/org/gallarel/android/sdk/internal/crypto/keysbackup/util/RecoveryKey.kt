package org.gallarel.android.sdk.internal.crypto.keysbackup.util

import java.math.BigInteger

/**
 * The recovery key of a keys backup: base58 of the two prefix bytes 0x8B 0x01, the 32 bytes of the
 * backup's Curve25519 private key and a parity byte that XORs all bytes to zero, in groups of four.
 */
private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"
private val PREFIX = byteArrayOf(0x8B.toByte(), 0x01)
private const val KEY_LENGTH = 32

fun computeRecoveryKey(curve25519Key: ByteArray): String {
    val bytes = PREFIX + curve25519Key
    var parity = 0
    bytes.forEach { parity = parity xor it.toInt() }
    val data = bytes + parity.toByte()
    var value = BigInteger(1, data)
    val base = BigInteger.valueOf(58)
    val out = StringBuilder()
    while (value.signum() > 0) {
        val (quotient, remainder) = value.divideAndRemainder(base)
        out.append(ALPHABET[remainder.toInt()])
        value = quotient
    }
    data.takeWhile { it == 0.toByte() }.forEach { _ -> out.append(ALPHABET[0]) }
    return out.reverse().chunked(4).joinToString(" ")
}

/** The 32 key bytes of [recoveryKey], or null when it is not a well formed recovery key. */
fun extractCurveKeyFromRecoveryKey(recoveryKey: String?): ByteArray? {
    recoveryKey ?: return null
    var value = BigInteger.ZERO
    val base = BigInteger.valueOf(58)
    var leadingZeros = 0
    var counting = true
    for (c in recoveryKey.filterNot { it.isWhitespace() }) {
        val digit = ALPHABET.indexOf(c)
        if (digit < 0) return null
        if (counting && digit == 0) leadingZeros++ else counting = false
        value = value.multiply(base).add(BigInteger.valueOf(digit.toLong()))
    }
    val raw = value.toByteArray().dropWhile { it == 0.toByte() }
    val bytes = ByteArray(leadingZeros) + raw.toByteArray()
    if (bytes.size != PREFIX.size + KEY_LENGTH + 1) return null
    if (bytes[0] != PREFIX[0] || bytes[1] != PREFIX[1]) return null
    var parity = 0
    bytes.forEach { parity = parity xor it.toInt() }
    if (parity and 0xFF != 0) return null
    return bytes.copyOfRange(PREFIX.size, PREFIX.size + KEY_LENGTH)
}
