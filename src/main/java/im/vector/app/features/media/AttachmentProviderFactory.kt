package im.vector.app.features.media

import android.widget.ImageView
import com.aldatia.base_app.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.attachments.elementToDecryptOf
import java.io.File

/**
 * Builds the source of the media the attachment viewer pages through: the image and video messages
 * of a room, each with a caption naming its sender and its date.
 */
class AttachmentProviderFactory(
        private val imageContentRenderer: ImageContentRenderer,
        private val dateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val session: Session
) {

    fun createProvider(roomId: String, events: List<Event>): AttachmentProvider {
        return AttachmentProvider(roomId, events.mapNotNull { attachmentOf(it) })
    }

    private fun attachmentOf(event: Event): Attachment? {
        val content = event.content ?: return null
        val msgtype = content["msgtype"] as? String
        if (msgtype != MSGTYPE_IMAGE && msgtype != MSGTYPE_VIDEO && event.type != EVENT_TYPE_STICKER) return null
        val info = content["info"] as? Map<*, *>
        val url = (content["url"] as? String) ?: ((content["file"] as? Map<*, *>)?.get("url") as? String)
        val data = ImageContentRenderer.Data(
                eventId = event.eventId ?: return null,
                filename = content["body"] as? String ?: "",
                mimeType = info?.get("mimetype") as? String,
                url = url,
                width = (info?.get("w") as? Number)?.toInt(),
                height = (info?.get("h") as? Number)?.toInt(),
                maxWidth = -1,
                maxHeight = -1,
                elementToDecrypt = elementToDecryptOf(content)
        )
        return Attachment(data, event.senderId, event.originServerTs, isVideo = msgtype == MSGTYPE_VIDEO)
    }

    /** One media of the viewer, as a message of [senderId] sent at [timestamp]. */
    data class Attachment(
            val data: ImageContentRenderer.Data,
            val senderId: String?,
            val timestamp: Long?,
            val isVideo: Boolean
    )

    inner class AttachmentProvider(
            private val roomId: String,
            val attachments: List<Attachment>
    ) {

        fun getItemCount() = attachments.size

        fun indexOf(eventId: String) = attachments.indexOfFirst { it.data.eventId == eventId }

        /** Draws media [position] full size (a video shows its image). */
        fun loadImage(position: Int, imageView: ImageView) {
            imageContentRenderer.render(attachments[position].data, ImageContentRenderer.Mode.FULL_SIZE, imageView)
        }

        /** "Sender, date" of media [position]; the sender is named as the room knows them. */
        fun caption(position: Int): String {
            val attachment = attachments[position]
            val senderId = attachment.senderId.orEmpty()
            val senderName = session.getRoomMemberSummary(senderId, roomId)?.displayName
                    ?: session.getUser(senderId)?.displayName
                    ?: senderId
            val date = attachment.timestamp?.let { dateFormatter.format(it, true) }.orEmpty()
            return stringProvider.getString(R.string.attachment_viewer_caption, senderName, date)
        }

        /** Downloads media [position] (or takes it from the cache), to play a video. */
        suspend fun downloadFile(position: Int): File? {
            val data = attachments[position].data
            val url = data.url ?: return null
            return session.fileService().downloadFile(data.filename, data.mimeType, url, data.elementToDecrypt)
        }
    }

    companion object {
        private const val EVENT_TYPE_STICKER = "m.sticker"
        private const val MSGTYPE_IMAGE = "m.image"
        private const val MSGTYPE_VIDEO = "m.video"
    }
}
