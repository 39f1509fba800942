package org.gallarel.android.sdk.internal.crypto.verification.qrcode

import unnamed.VerificationQrInfo
import java.nio.ByteBuffer
import java.util.Base64

// The bytes of a verification QR code: "MATRIX", the version, the mode, the transaction id (its length on two
// bytes first), the two 32-byte keys of the mode and the shared secret, read as ISO-8859-1 text.
private val PREFIX = "MATRIX".toByteArray(Charsets.ISO_8859_1)
private const val VERSION: Byte = 0x02
private const val KEY_LENGTH = 32

private fun VerificationQrInfo.mode(): Byte = when (this) {
    is VerificationQrInfo.VerifyingAnotherUser             -> 0x00
    is VerificationQrInfo.SelfVerifyingMasterKeyTrusted    -> 0x01
    is VerificationQrInfo.SelfVerifyingMasterKeyNotTrusted -> 0x02
    else                                                   -> error("unknown QR code mode $this")
}

/** The text the QR code of this data holds. */
fun VerificationQrInfo.toEncodedString(): String {
    val transactionId = transactionId.toByteArray(Charsets.UTF_8)
    val secret = Base64.getDecoder().decode(sharedSecret)
    val buffer = ByteBuffer.allocate(PREFIX.size + 4 + transactionId.size + 2 * KEY_LENGTH + secret.size)
            .put(PREFIX).put(VERSION).put(mode()).putShort(transactionId.size.toShort()).put(transactionId)
            .put(Base64.getDecoder().decode(firstKey)).put(Base64.getDecoder().decode(secondKey)).put(secret)
    return String(buffer.array(), Charsets.ISO_8859_1)
}

/** The data of a read verification QR code, or null when the text is not one. */
fun String.toQrCodeData(): VerificationQrInfo? {
    val bytes = toByteArray(Charsets.ISO_8859_1)
    val buffer = ByteBuffer.wrap(bytes)
    if (bytes.size < PREFIX.size + 4 || !bytes.copyOf(PREFIX.size).contentEquals(PREFIX)) return null
    buffer.position(PREFIX.size)
    if (buffer.get() != VERSION) return null
    val mode = buffer.get()
    val transactionIdLength = buffer.short.toInt() and 0xFFFF
    // The shared secret has at least 8 bytes.
    if (buffer.remaining() < transactionIdLength + 2 * KEY_LENGTH + 8) return null
    val transactionId = String(ByteArray(transactionIdLength).also { buffer.get(it) }, Charsets.UTF_8)
    val encoder = Base64.getEncoder().withoutPadding()
    val firstKey = encoder.encodeToString(ByteArray(KEY_LENGTH).also { buffer.get(it) })
    val secondKey = encoder.encodeToString(ByteArray(KEY_LENGTH).also { buffer.get(it) })
    val secret = encoder.encodeToString(ByteArray(buffer.remaining()).also { buffer.get(it) })
    return when (mode.toInt()) {
        0x00 -> VerificationQrInfo.VerifyingAnotherUser(transactionId, firstKey, secondKey, secret)
        0x01 -> VerificationQrInfo.SelfVerifyingMasterKeyTrusted(transactionId, firstKey, secondKey, secret)
        0x02 -> VerificationQrInfo.SelfVerifyingMasterKeyNotTrusted(transactionId, firstKey, secondKey, secret)
        else -> null
    }
}
