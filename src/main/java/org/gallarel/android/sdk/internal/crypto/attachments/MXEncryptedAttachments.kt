package org.gallarel.android.sdk.internal.crypto.attachments

import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileKey
import org.gallarel.android.sdk.internal.di.MoshiProvider
import unnamed.ElementToDecrypt
import java.io.IOException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The files of encrypted rooms: AES-256-CTR under a fresh key and IV each, the SHA-256 of the ciphertext beside
 * them. The key is a JSON web key (base64url), the IV and the hash unpadded base64, as `file` carries them.
 */
object MXEncryptedAttachments {
    private val random = SecureRandom()

    /** The ciphertext of [clear] and what decrypts it; the `file` gets the URL of the upload. */
    fun encryptAttachment(clear: ByteArray): Pair<ByteArray, EncryptedFileInfo> {
        val key = ByteArray(32).also { random.nextBytes(it) }
        // The last 8 bytes of the IV are the counter: it starts at 0, so it never overflows.
        val iv = ByteArray(16).also { random.nextBytes(it); it.fill(0, 8) }
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        val ciphertext = cipher.doFinal(clear)
        val base64 = Base64.getEncoder().withoutPadding()
        return ciphertext to EncryptedFileInfo(
                key = EncryptedFileKey(alg = "A256CTR", ext = true, keyOps = listOf("encrypt", "decrypt"), kty = "oct",
                        k = Base64.getUrlEncoder().withoutPadding().encodeToString(key)),
                iv = base64.encodeToString(iv),
                hashes = mapOf("sha256" to base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(ciphertext))),
                v = "v2"
        )
    }

    /** The clear bytes of [ciphertext]; fails when its SHA-256 is not [elementToDecrypt]'s. */
    fun decryptAttachment(ciphertext: ByteArray, elementToDecrypt: ElementToDecrypt): ByteArray {
        val hash = Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(ciphertext))
        if (hash != elementToDecrypt.sha256.trimEnd('=')) throw IOException("The file's SHA-256 is not the one of its message")
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(Base64.getUrlDecoder().decode(elementToDecrypt.key), "AES"),
                IvParameterSpec(Base64.getDecoder().decode(elementToDecrypt.iv)))
        return cipher.doFinal(ciphertext)
    }
}

/** What decrypts the file of a message's [content] (its `file`), or null for a clear file. */
fun elementToDecryptOf(content: Map<*, *>): ElementToDecrypt? = (content["file"] as? Map<*, *>)
        ?.let { MoshiProvider.providesMoshi().adapter(EncryptedFileInfo::class.java).fromJsonValue(it) }?.toElementToDecrypt()

/** What decrypts the file, or null when the `file` lacks its key, IV or SHA-256. */
fun EncryptedFileInfo.toElementToDecrypt(): ElementToDecrypt? {
    return ElementToDecrypt(iv ?: return null, key?.k ?: return null, hashes?.get("sha256") ?: return null)
}
