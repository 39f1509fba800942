package org.gallarel.android.sdk.internal.session.file

import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.file.FileService
import org.gallarel.android.sdk.internal.crypto.attachments.MXEncryptedAttachments
import unnamed.ElementToDecrypt
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * Downloads media of the homeserver's media repository into [cacheDirectory], one folder per media URL,
 * reporting each download's progress to [downloadStateTracker] under the media's `mxc://` URL.
 */
internal class DefaultFileService(
        private val cacheDirectory: File,
        private val contentUrlResolver: ContentUrlResolver,
        private val okHttpClient: OkHttpClient,
        private val downloadStateTracker: DefaultContentDownloadStateTracker
) : FileService {

    override suspend fun downloadFile(fileName: String, mimeType: String?, url: String, elementToDecrypt: ElementToDecrypt?): File = withContext(Dispatchers.IO) {
        val file = cachedFile(url, safeFileName(fileName, mimeType))
        if (file.exists()) return@withContext file
        val httpUrl = contentUrlResolver.resolveFullSize(url) ?: throw IllegalArgumentException("Not a media URL: $url")
        val partFile = File(file.parentFile, "${file.name}.part")
        try {
            okHttpClient.newCall(Request.Builder().url(httpUrl).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    throw DownloadFailure(response.code, "Download of $url failed: HTTP ${response.code}")
                }
                val body = response.body ?: throw IOException("Download of $url failed: no content")
                val total = body.contentLength()
                file.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    partFile.outputStream().use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var read = 0L
                        downloadStateTracker.setDownloading(url, 0, total)
                        while (true) {
                            ensureActive()
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            read += count
                            downloadStateTracker.setDownloading(url, read, total)
                        }
                    }
                }
            }
            if (elementToDecrypt != null) {
                file.writeBytes(MXEncryptedAttachments.decryptAttachment(partFile.readBytes(), elementToDecrypt))
                partFile.delete()
            } else if (!partFile.renameTo(file)) throw IOException("Download of $url could not be stored")
            downloadStateTracker.setDone(url)
        } catch (failure: Throwable) {
            partFile.delete()
            downloadStateTracker.setFailure(url, (failure as? DownloadFailure)?.httpCode ?: 0)
            throw failure
        }
        file
    }

    /** The download may have given [fileName] the extension of its MIME type: any complete file counts. */
    override fun isFileInCache(url: String, fileName: String): Boolean =
            cachedFile(url, fileName).exists() || folderOf(url).listFiles()?.any { !it.name.endsWith(".part") } == true

    /** The file [fileName] in the folder of media [url]. */
    private fun cachedFile(url: String, fileName: String): File = File(folderOf(url), fileName)

    /** The folder of media [url], named after a hash of the URL. */
    private fun folderOf(url: String): File =
            File(cacheDirectory, MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) })

    /** The homeserver answered the download with HTTP status [httpCode]. */
    private class DownloadFailure(val httpCode: Int, message: String) : IOException(message)

    /** [fileName] without path separators, with the extension of [mimeType] when it has none. */
    private fun safeFileName(fileName: String, mimeType: String?): String {
        val name = fileName.replace('/', '_').ifBlank { "file" }
        if (name.contains('.')) return name
        val extension = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: return name
        return "$name.$extension"
    }

    companion object {
        private const val BUFFER_SIZE = 8 * 1024
    }
}
