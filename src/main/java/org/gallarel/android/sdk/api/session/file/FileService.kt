package org.gallarel.android.sdk.api.session.file

import unnamed.ElementToDecrypt
import java.io.File

/**
 * The media files of the session's rooms, downloaded from the homeserver's media repository into the
 * session's cache.
 */
interface FileService {

    /**
     * The file of the media at [url] (an `mxc://` URL), downloaded first when it is not in the cache yet;
     * the progress goes to the [ContentDownloadStateTracker] under [url]. The file of a message of an encrypted
     * room (its `file`) is decrypted with [elementToDecrypt].
     */
    suspend fun downloadFile(fileName: String, mimeType: String?, url: String, elementToDecrypt: ElementToDecrypt? = null): File

    /** Whether the media at [url] is in the cache under [fileName], so it opens without a download. */
    fun isFileInCache(url: String, fileName: String): Boolean
}
