package im.vector.app.features.crypto.keys

import android.content.Context
import android.net.Uri
import org.gallarel.android.sdk.api.session.Session

/**
 * Reads a room keys file the user picked and hands its sessions to the crypto store of [session].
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
        return session.cryptoService().importRoomKeys(data, password)
    }
}
