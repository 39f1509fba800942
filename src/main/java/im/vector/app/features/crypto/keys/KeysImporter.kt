package im.vector.app.features.crypto.keys

import android.content.Context
import android.net.Uri
import org.gallarel.android.sdk.api.session.Session

/**
 * Reads a room keys file the user picked and would hand its sessions to the crypto store of
 * [session]. The file is read, so a missing or empty file is reported as such; the SDK of this
 * build has no call that imports megolm sessions, so the import itself fails with
 * [KeysImportUnsupported].
 */
class KeysImporter(
        private val context: Context,
        private val session: Session
) {

    /** Imports the keys of the file at [uri], encrypted with [password]; returns the number imported. */
    suspend fun import(uri: Uri, mimetype: String?, password: String): Int {
        require(password.isNotEmpty()) { "An import needs the passphrase of the file" }
        val data = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IllegalArgumentException("Cannot read $uri")
        if (data.isEmpty()) throw IllegalArgumentException("The file is empty")
        throw KeysImportUnsupported(session.myUserId, mimetype)
    }
}

/** The SDK cannot put imported room keys into the crypto store of [userId]. */
class KeysImportUnsupported(userId: String, mimetype: String?) :
        UnsupportedOperationException("Room keys (${mimetype ?: "unknown type"}) cannot be imported for $userId: the SDK has no key import")
