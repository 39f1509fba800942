package im.vector.app.core.files

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Tells media that is still on the device (a file being sent, or one picked from the gallery)
 * from media on the homeserver.
 */
class LocalFilesHelper(private val context: Context) {

    /**
     * True for content:// and file:// URIs and plain paths of existing files; mxc:// and http(s)
     * URLs are remote.
     */
    fun isLocalFile(fileUri: String?): Boolean {
        if (fileUri.isNullOrEmpty()) {
            return false
        }
        return when (Uri.parse(fileUri).scheme) {
            "content" -> true
            "file" -> true
            null -> File(fileUri).exists()
            else -> false
        }
    }
}
