package im.vector.app.features.voice

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import timber.log.Timber

/**
 * What a player learns from an audio file before playing it.
 */
class VoicePlayerHelper(
        private val context: Context
) {

    /** The length of the audio at [uri] in milliseconds, null when it can't be read. */
    fun getDuration(uri: Uri): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (failure: RuntimeException) {
            Timber.w(failure, "No duration for $uri")
            null
        } finally {
            retriever.release()
        }
    }
}
