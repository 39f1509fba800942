package im.vector.app.features.share

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * What another app handed over to be shared in chats.
 */
sealed class SharedData {
    data class Text(val text: String) : SharedData()
    data class Attachments(val attachmentData: List<ContentAttachmentData>) : SharedData()
}
