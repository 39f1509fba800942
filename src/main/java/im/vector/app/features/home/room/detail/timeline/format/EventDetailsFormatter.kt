package im.vector.app.features.home.room.detail.timeline.format

import android.content.Context
import android.text.format.DateUtils
import android.text.format.Formatter
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * Writes the details line of a media message, as the message actions show it under the preview:
 * "1920 × 1080 - 2.1 MB" for an image, with the duration for a video, "0:42 - 350 kB" for audio,
 * the size for a file. Other events have no details.
 */
class EventDetailsFormatter(
        private val context: Context
) {

    fun format(event: Event?): CharSequence? {
        event ?: return null
        if (event.type != EventType.MESSAGE && event.type != EventType.STICKER) return null
        val content = event.content ?: return null
        val info = content["info"] as? Map<*, *> ?: return null
        return when (content["msgtype"]) {
            "m.image"       -> join(dimensions(info), size(info))
            "m.video"       -> join(dimensions(info), duration(info), size(info))
            "m.audio"       -> join(duration(info), size(info))
            "m.file"        -> size(info)
            else            -> if (event.type == EventType.STICKER) dimensions(info) else null
        }
    }

    private fun join(vararg parts: String?): String? {
        return parts.filterNotNull().takeIf { it.isNotEmpty() }?.joinToString(SEPARATOR)
    }

    private fun dimensions(info: Map<*, *>): String? {
        val width = (info["w"] as? Number)?.toInt() ?: return null
        val height = (info["h"] as? Number)?.toInt() ?: return null
        return if (width > 0 && height > 0) "$width × $height" else null
    }

    private fun duration(info: Map<*, *>): String? {
        val durationMillis = (info["duration"] as? Number)?.toLong() ?: return null
        return if (durationMillis > 0) DateUtils.formatElapsedTime(durationMillis / 1000) else null
    }

    private fun size(info: Map<*, *>): String? {
        val size = (info["size"] as? Number)?.toLong() ?: return null
        return if (size > 0) Formatter.formatShortFileSize(context, size) else null
    }

    companion object {
        private const val SEPARATOR = " - "
    }
}
