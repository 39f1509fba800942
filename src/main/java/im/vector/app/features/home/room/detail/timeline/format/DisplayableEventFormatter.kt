package im.vector.app.features.home.room.detail.timeline.format

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.aldatia.base_app.R
import dagger.Lazy
import im.vector.app.EmojiCompatWrapper
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.html.EventHtmlRenderer
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Writes one line for the latest event of a room (room list) or for a notification: the message's
 * text, a description of its attachment ("sent an image."), or the notice of a state event. The
 * author, when asked for, comes first and is shown in the primary color.
 */
class DisplayableEventFormatter @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val emojiCompatWrapper: EmojiCompatWrapper,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val htmlRenderer: Lazy<EventHtmlRenderer>
) {

    fun format(timelineEvent: TimelineEvent, isDm: Boolean, appendAuthor: Boolean): CharSequence {
        return format(timelineEvent.root, timelineEvent.senderDisplayName, isDm, appendAuthor)
    }

    fun format(event: Event, senderName: String?, isDm: Boolean, appendAuthor: Boolean): CharSequence {
        val senderDisplayName = senderName ?: event.senderId.orEmpty()
        return when (event.type) {
            EventType.MESSAGE   -> {
                val content = event.content
                if (content.isNullOrEmpty()) {
                    // A redacted message keeps its type and loses its content.
                    simpleFormat(senderDisplayName, stringProvider.getString(R.string.timeline_message_deleted), appendAuthor)
                } else {
                    simpleFormat(senderDisplayName, formatMessageContent(content), appendAuthor)
                }
            }
            EventType.STICKER   -> simpleFormat(senderDisplayName, stringProvider.getString(R.string.timeline_sent_a_sticker), appendAuthor)
            EventType.ENCRYPTED -> simpleFormat(senderDisplayName, stringProvider.getString(R.string.timeline_encrypted_message), appendAuthor)
            else                -> if (EventType.isNotice(event.type)) noticeEventFormatter.format(event, senderName, isDm) ?: "" else ""
        }
    }

    /** The text of an `m.room.message` content, by its msgtype. */
    fun formatMessageContent(content: Map<String, Any>): CharSequence {
        val body = content["body"] as? String ?: ""
        return when (content["msgtype"] as? String) {
            MSGTYPE_IMAGE    -> stringProvider.getString(R.string.timeline_sent_an_image)
            MSGTYPE_VIDEO    -> stringProvider.getString(R.string.timeline_sent_a_video)
            MSGTYPE_AUDIO    -> if (content.containsKey(KEY_VOICE)) {
                stringProvider.getString(R.string.timeline_sent_a_voice_message)
            } else {
                stringProvider.getString(R.string.timeline_sent_an_audio_file)
            }
            MSGTYPE_FILE     -> stringProvider.getString(R.string.timeline_sent_a_file)
            MSGTYPE_LOCATION -> stringProvider.getString(R.string.timeline_sent_location)
            MSGTYPE_VERIFICATION_REQUEST -> stringProvider.getString(R.string.timeline_sent_verification_request)
            else             -> {
                val formattedBody = content["formatted_body"] as? String
                if (formattedBody.isNullOrBlank()) {
                    emojiCompatWrapper.safeEmojiSpanify(body)
                } else {
                    htmlRenderer.get().render(formattedBody)
                }
            }
        }
    }

    private fun simpleFormat(senderName: String, body: CharSequence, appendAuthor: Boolean): CharSequence {
        if (!appendAuthor) return body
        val text = SpannableStringBuilder(stringProvider.getString(R.string.timeline_author_and_text, senderName, body))
        text.setSpan(
                ForegroundColorSpan(colorProvider.getColorFromAttribute(R.attr.colorPrimary)),
                0,
                senderName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }

    companion object {
        const val MSGTYPE_IMAGE = "m.image"
        const val MSGTYPE_VIDEO = "m.video"
        const val MSGTYPE_AUDIO = "m.audio"
        const val MSGTYPE_FILE = "m.file"
        const val MSGTYPE_LOCATION = "m.location"
        const val MSGTYPE_VERIFICATION_REQUEST = "m.key.verification.request"
        private const val KEY_VOICE = "org.gallarel.msc3245.voice"
    }
}
