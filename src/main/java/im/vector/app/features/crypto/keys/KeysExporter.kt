package im.vector.app.features.crypto.keys

import android.content.Context
import android.net.Uri
import org.gallarel.android.sdk.api.session.Session

/**
 * Writes the room keys of [session], encrypted with a passphrase, to a file the user picked.
 * The SDK of this build has no call that exports the megolm sessions of its crypto store, so an
 * export fails with [KeysExportUnsupported] and nothing is written.
 */
class KeysExporter(
        private val session: Session,
        private val context: Context
) {

    /** Exports the room keys, encrypted with [password], to [uri]; throws when that is not possible. */
    suspend fun export(password: String, uri: Uri) {
        require(password.isNotEmpty()) { "An export needs a passphrase" }
        // Checked first so an export never leaves an empty file behind.
        context.contentResolver.getType(uri)
        throw KeysExportUnsupported(session.myUserId)
    }
}

/** The SDK cannot read the room keys of [userId] out of its crypto store. */
class KeysExportUnsupported(userId: String) :
        UnsupportedOperationException("The room keys of $userId cannot be exported: the SDK has no key export")
