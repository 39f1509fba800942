package im.vector.app.features.crypto.keys

import android.content.Context
import android.net.Uri
import org.gallarel.android.sdk.api.session.Session
import java.io.IOException

/**
 * Writes the room keys of [session], encrypted with a passphrase, to a file the user picked.
 */
class KeysExporter(
        private val session: Session,
        private val context: Context
) {

    /** Exports the room keys, encrypted with [password], to [uri]; throws when that is not possible. */
    suspend fun export(password: String, uri: Uri) {
        require(password.isNotEmpty()) { "An export needs a passphrase" }
        // Encrypted first so an export never leaves an empty file behind.
        val data = session.cryptoService().exportRoomKeys(password)
        context.contentResolver.openOutputStream(uri)?.use { it.write(data) }
                ?: throw IOException("Cannot write $uri")
    }
}
