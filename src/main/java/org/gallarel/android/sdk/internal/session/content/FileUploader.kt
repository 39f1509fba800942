package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import org.gallarel.android.sdk.internal.crypto.attachments.MXEncryptedAttachments
import org.gallarel.android.sdk.internal.crypto.model.rest.EncryptedFileInfo
import java.io.FileNotFoundException

/**
 * Uploads the files the user sends to the homeserver's media repository, reporting each upload's
 * progress to the session's [DefaultContentUploadStateTracker].
 */
internal class FileUploader(
        private val context: Context,
        private val contentAPI: ContentAPI,
        private val uploadStateTracker: DefaultContentUploadStateTracker
) {

    /**
     * Uploads the content at [uri] ([size] bytes, or 0 when not known) as [fileName] of [mimeType];
     * the progress goes to the tracker under [trackingKey]. Returns the `mxc://` URL of the upload.
     */
    suspend fun uploadFromUri(uri: Uri, fileName: String?, mimeType: String, size: Long, trackingKey: String): String {
        val body = UriRequestBody(uri, mimeType.toMediaTypeOrNull(), size.takeIf { it > 0 } ?: -1L) { current, total ->
            uploadStateTracker.setUploading(trackingKey, current, total)
        }
        return upload(fileName, body, size, trackingKey)
    }

    /**
     * Uploads the content at [uri] encrypted, for an encrypted room, under no name; returns the `file` of the
     * message: the `mxc://` URL of the upload and what decrypts it.
     */
    suspend fun uploadEncryptedFromUri(uri: Uri, trackingKey: String): EncryptedFileInfo {
        val clear = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
                ?: throw FileNotFoundException(uri.toString())
        val (ciphertext, file) = MXEncryptedAttachments.encryptAttachment(clear)
        val body = ciphertext.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        return file.copy(url = upload(null, body, ciphertext.size.toLong(), trackingKey))
    }

    private suspend fun upload(fileName: String?, body: RequestBody, size: Long, trackingKey: String): String {
        uploadStateTracker.setUploading(trackingKey, 0, size.takeIf { it > 0 } ?: -1L)
        return try {
            contentAPI.upload(fileName, body).contentUri.also { uploadStateTracker.setSuccess(trackingKey) }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Exception) {
            uploadStateTracker.setFailure(trackingKey, failure)
            throw failure
        }
    }

    /** Streams the content at [uri] as the request body, telling [onProgress] the bytes written so far. */
    private inner class UriRequestBody(
            private val uri: Uri,
            private val mediaType: MediaType?,
            private val length: Long,
            private val onProgress: (current: Long, total: Long) -> Unit
    ) : RequestBody() {

        override fun contentType(): MediaType? = mediaType

        override fun contentLength(): Long = length

        override fun writeTo(sink: BufferedSink) {
            val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
            input.use {
                val buffer = ByteArray(BUFFER_SIZE)
                var written = 0L
                while (true) {
                    val read = it.read(buffer)
                    if (read < 0) break
                    sink.write(buffer, 0, read)
                    written += read
                    onProgress(written, length)
                }
            }
        }
    }

    companion object {
        private const val BUFFER_SIZE = 8 * 1024
    }
}
