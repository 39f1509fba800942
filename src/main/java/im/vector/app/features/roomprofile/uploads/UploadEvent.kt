package im.vector.app.features.roomprofile.uploads

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.attachments.elementToDecryptOf
import unnamed.ElementToDecrypt

/**
 * A file, image or video message of a room, as the uploads screen lists it. In an encrypted room
 * [elementToDecrypt] decrypts the file at [url].
 */
data class UploadEvent(
        val eventId: String,
        val msgType: String,
        val fileName: String,
        val mimeType: String?,
        val url: String?,
        val width: Int?,
        val height: Int?,
        val senderId: String?,
        val originServerTs: Long?,
        val elementToDecrypt: ElementToDecrypt?
) {
    val isMedia: Boolean get() = msgType == MSGTYPE_IMAGE || msgType == MSGTYPE_VIDEO

    companion object {
        const val MSGTYPE_IMAGE = "m.image"
        const val MSGTYPE_VIDEO = "m.video"
        const val MSGTYPE_FILE = "m.file"
        const val MSGTYPE_AUDIO = "m.audio"

        private val UPLOAD_TYPES = listOf(MSGTYPE_IMAGE, MSGTYPE_VIDEO, MSGTYPE_FILE, MSGTYPE_AUDIO)

        /** The upload an m.room.message event carries, or null when it carries none. */
        fun fromEvent(event: Event): UploadEvent? {
            val content = event.content ?: return null
            val msgType = content["msgtype"] as? String ?: return null
            if (msgType !in UPLOAD_TYPES) return null
            val info = content["info"] as? Map<*, *>
            return UploadEvent(
                    eventId = event.eventId ?: return null,
                    msgType = msgType,
                    fileName = content["filename"] as? String ?: content["body"] as? String ?: "",
                    mimeType = info?.get("mimetype") as? String,
                    url = content["url"] as? String ?: (content["file"] as? Map<*, *>)?.get("url") as? String,
                    width = (info?.get("w") as? Number)?.toInt(),
                    height = (info?.get("h") as? Number)?.toInt(),
                    senderId = event.senderId,
                    originServerTs = event.originServerTs,
                    elementToDecrypt = elementToDecryptOf(content)
            )
        }
    }
}
