package im.vector.app.features.home.room.detail.timeline.factory

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.aldatia.base_app.R
import dagger.Lazy
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.ExtensionsKt
import im.vector.app.core.files.LocalFilesHelper
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.MessageFileItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageImageVideoItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageTextItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageVoiceItem_
import im.vector.app.features.home.room.detail.timeline.item.PollItem_
import im.vector.app.features.home.room.detail.timeline.item.PollOptionViewState
import im.vector.app.features.home.room.detail.timeline.item.RedactedMessageItem_
import im.vector.app.features.home.room.detail.timeline.format.EventType
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.html.SpanUtils
import im.vector.app.features.html.VectorHtmlCompressor
import im.vector.app.features.media.ImageContentRenderer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.crypto.attachments.elementToDecryptOf
import unnamed.LightweightSettingsStorage

/**
 * Builds the row of a message or sticker event of the timeline, by the message's type: text
 * (plain, HTML, notice, emote), image or video, voice message, or any other file. A message type
 * the timeline does not show gets the default row; a redacted message the deleted-message row.
 */
class MessageItemFactory(
        private val localFilesHelper: LocalFilesHelper,
        private val colorProvider: ColorProvider,
        // Media sizes come from the timeline media size provider.
        @Suppress("UNUSED_PARAMETER") dimensionConverter: DimensionConverter,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val htmlRenderer: Lazy<EventHtmlRenderer>,
        private val htmlCompressor: VectorHtmlCompressor,
        private val textRendererFactory: EventTextRenderer.Factory,
        private val stringProvider: StringProvider,
        private val imageContentRenderer: ImageContentRenderer,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
        private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
        private val defaultItemFactory: DefaultItemFactory,
        // State events get their rows from the timeline item factory, not from here.
        @Suppress("UNUSED_PARAMETER") noticeItemFactory: NoticeItemFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val pillsPostProcessorFactory: PillsPostProcessor.Factory,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        // The text item takes no binding options here, which is what would carry canUseTextFuture.
        @Suppress("UNUSED_PARAMETER") spanUtils: SpanUtils,
        private val session: Session,
        private val voiceMessagePlaybackTracker: VoiceMessagePlaybackTracker
) {

    private var roomId: String? = null
    private var pillsPostProcessor: PillsPostProcessor? = null
    private var textRenderer: EventTextRenderer? = null

    fun create(params: TimelineItemFactoryParams): VectorEpoxyModel<*>? {
        val event = params.event
        val root = event.root
        val content = root.content ?: return defaultItemFactory.create(params, null)
        prepareForRoom(event)
        val informationData = messageInformationDataFactory.create(event, params.prevEvent)
        val attributes = messageItemAttributesFactory.create(informationData)
        // A redacted event keeps no content.
        if (content.isEmpty()) {
            return RedactedMessageItem_().attributes(attributes).highlighted(params.isHighlighted).leftGuideline(avatarSizeProvider.leftGuideline)
        }
        if (root.type == EVENT_TYPE_STICKER) {
            return buildImageItem(params, event, content, attributes, ImageContentRenderer.Mode.STICKER, playable = false)
        }
        if (root.type == EventType.POLL_START) {
            return buildPollItem(params, event, content, attributes)
        }
        return when (content["msgtype"]) {
            MSGTYPE_TEXT, MSGTYPE_NOTICE, MSGTYPE_EMOTE -> buildTextItem(params, event, content, attributes)
            MSGTYPE_IMAGE                               ->
                buildImageItem(params, event, content, attributes, ImageContentRenderer.Mode.THUMBNAIL, playable = false)
            MSGTYPE_VIDEO                               ->
                buildImageItem(params, event, content, attributes, ImageContentRenderer.Mode.THUMBNAIL, playable = true)
            MSGTYPE_AUDIO                               -> if (content.containsKey(VOICE_KEY)) {
                buildVoiceItem(params, event, content, attributes)
            } else {
                buildFileItem(params, event, content, attributes, R.drawable.ic_mic)
            }
            MSGTYPE_FILE                                -> buildFileItem(params, event, content, attributes, R.drawable.ic_room_profile_uploads)
            else                                        -> defaultItemFactory.create(params, null)
        }
    }

    /** The pills and text renderers are per room; the factory serves one timeline at a time. */
    private fun prepareForRoom(event: TimelineEvent) {
        if (event.root.roomId == roomId) return
        roomId = event.root.roomId
        pillsPostProcessor = pillsPostProcessorFactory.create(event.root.roomId)
        textRenderer = textRendererFactory.create(event.root.roomId)
    }

    private fun buildTextItem(params: TimelineItemFactoryParams, event: TimelineEvent, content: Map<String, Any>,
                              attributes: AbsMessageItem.Attributes): MessageTextItem_ {
        val formattedBody = content["formatted_body"] as? String
        val body: CharSequence = if (content["format"] == HTML_FORMAT && formattedBody != null) {
            SpannableString(htmlRenderer.get().render(htmlCompressor.compress(formattedBody)))
                    .also { pillsPostProcessor?.postProcess(it) }
        } else {
            // A reply's body starts with the quote of the replied message, for clients that don't know replies.
            val isReply = (content["m.relates_to"] as? Map<*, *>)?.containsKey("m.in_reply_to") == true
            val plainBody = (content["body"] as? String ?: "").let { if (isReply) it.replace(REPLY_FALLBACK, "") else it }
            textRenderer?.render(plainBody) ?: ""
        }
        val message = when (content["msgtype"]) {
            MSGTYPE_EMOTE  -> SpannableStringBuilder("* ${event.senderDisplayName ?: event.root.senderId.orEmpty()} ").append(body).apply {
                setSpan(StyleSpan(android.graphics.Typeface.ITALIC), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            MSGTYPE_NOTICE -> SpannableStringBuilder(body).apply {
                setSpan(ForegroundColorSpan(colorProvider.getColorFromAttribute(android.R.attr.textColorSecondary)),
                        0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else           -> body
        }
        return MessageTextItem_()
                .message(ExtensionsKt.toEpoxyCharSequence(message))
                .searchForPills(content["format"] == HTML_FORMAT)
                // A message of a few emojis only shows big, unless the bubbles draw it.
                .useBigFont(!lightweightSettingsStorage.isBubbleLayoutEnabled() && isShortEmojiOnly(message))
                .imageContentRenderer(imageContentRenderer)
                .attributes(attributes)
                .highlighted(params.isHighlighted)
                .leftGuideline(avatarSizeProvider.leftGuideline)
    }

    private fun buildImageItem(params: TimelineItemFactoryParams, event: TimelineEvent, content: Map<String, Any>,
                               attributes: AbsMessageItem.Attributes, mode: ImageContentRenderer.Mode,
                               playable: Boolean): MessageImageVideoItem_ {
        val info = content["info"] as? Map<*, *>
        val (maxWidth, maxHeight) = timelineMediaSizeProvider.maxSize
        val url = (content["url"] as? String) ?: ((content["file"] as? Map<*, *>)?.get("url") as? String)
        val data = ImageContentRenderer.Data(
                eventId = event.eventId,
                filename = content["body"] as? String ?: "",
                mimeType = info?.get("mimetype") as? String,
                url = url,
                width = (info?.get("w") as? Number)?.toInt(),
                height = (info?.get("h") as? Number)?.toInt(),
                maxWidth = maxWidth,
                maxHeight = maxHeight,
                elementToDecrypt = elementToDecryptOf(content)
        )
        return MessageImageVideoItem_()
                .imageContentRenderer(imageContentRenderer)
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .mediaData(data)
                .mode(mode)
                .playable(playable)
                .attributes(attributes)
                .highlighted(params.isHighlighted)
                .leftGuideline(avatarSizeProvider.leftGuideline)
    }

    private fun buildFileItem(params: TimelineItemFactoryParams, event: TimelineEvent, content: Map<String, Any>,
                              attributes: AbsMessageItem.Attributes, iconRes: Int): MessageFileItem_ {
        val url = (content["url"] as? String) ?: ((content["file"] as? Map<*, *>)?.get("url") as? String)
        val filename = content["body"] as? String ?: stringProvider.getString(R.string.timeline_file_no_name)
        return MessageFileItem_()
                .filename(filename)
                .mxcUrl(url)
                .iconRes(iconRes)
                .izLocalFile(localFilesHelper.isLocalFile(url))
                .izDownloaded(url != null && session.fileService().isFileInCache(url, filename))
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                .attributes(attributes)
                .highlighted(params.isHighlighted)
                .leftGuideline(avatarSizeProvider.leftGuideline)
    }

    private fun buildVoiceItem(params: TimelineItemFactoryParams, event: TimelineEvent, content: Map<String, Any>,
                               attributes: AbsMessageItem.Attributes): MessageVoiceItem_ {
        val url = (content["url"] as? String) ?: ((content["file"] as? Map<*, *>)?.get("url") as? String)
        val filename = content["body"] as? String ?: event.eventId
        val audioInfo = content[AUDIO_KEY] as? Map<*, *>
        val waveform = (audioInfo?.get("waveform") as? List<*>)?.mapNotNull { (it as? Number)?.toInt() }.orEmpty()
        val duration = (audioInfo?.get("duration") as? Number ?: (content["info"] as? Map<*, *>)?.get("duration") as? Number)?.toInt() ?: 0
        return MessageVoiceItem_()
                .mxcUrl(url)
                .duration(duration)
                .waveform(waveform)
                .izLocalFile(localFilesHelper.isLocalFile(url))
                .izDownloaded(url != null && session.fileService().isFileInCache(url, filename))
                .contentUploadStateTrackerBinder(contentUploadStateTrackerBinder)
                .contentDownloadStateTrackerBinder(contentDownloadStateTrackerBinder)
                .voiceMessagePlaybackTracker(voiceMessagePlaybackTracker)
                .attributes(attributes)
                .highlighted(params.isHighlighted)
                .leftGuideline(avatarSizeProvider.leftGuideline)
    }

    /**
     * A poll's question and answers; the room screen gets the vote once the poll is sent. Once the user voted,
     * each answer shows its votes.
     */
    private fun buildPollItem(params: TimelineItemFactoryParams, event: TimelineEvent, content: Map<String, Any>,
                              attributes: AbsMessageItem.Attributes): PollItem_ {
        val poll = content[EventType.POLL_START] as? Map<*, *>
        val question = (poll?.get("question") as? Map<*, *>)?.get(POLL_TEXT_KEY) as? String ?: ""
        val votes = session.getRoom(event.root.roomId.orEmpty())?.getPollResponses(event.eventId).orEmpty()
        val myVote = votes[session.myUserId]
        val options = (poll?.get("answers") as? List<*>).orEmpty().mapNotNull { it as? Map<*, *> }.map { answer ->
            val id = answer["id"] as? String ?: ""
            val count = votes.values.count { it == id }
            PollOptionViewState(id, answer[POLL_TEXT_KEY] as? String ?: "", count,
                    if (votes.isEmpty()) 0.0 else count.toDouble() / votes.size, id == myVote, myVote != null)
        }
        return PollItem_()
                .pollQuestion(ExtensionsKt.toEpoxyCharSequence(question))
                .eventId(event.eventId)
                .pollSent(!event.eventId.startsWith(LOCAL_ECHO_PREFIX))
                .optionViewStates(options)
                .totalVotesText(stringProvider.getQuantityString(R.plurals.poll_total_votes, votes.size, votes.size))
                .attributes(attributes)
                .highlighted(params.isHighlighted)
                .leftGuideline(avatarSizeProvider.leftGuideline)
    }

    /** At most [MAX_BIG_EMOJIS] characters, all emoji (no letter, digit or punctuation). */
    private fun isShortEmojiOnly(text: CharSequence): Boolean {
        val trimmed = text.toString().trim()
        if (trimmed.isEmpty() || trimmed.codePointCount(0, trimmed.length) > MAX_BIG_EMOJIS) return false
        return trimmed.codePoints().allMatch { codePoint ->
            Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt() ||
                    Character.getType(codePoint) == Character.NON_SPACING_MARK.toInt() ||
                    Character.getType(codePoint) == Character.FORMAT.toInt() ||
                    codePoint in 0x1F3FB..0x1F3FF ||
                    Character.isWhitespace(codePoint)
        }
    }

    companion object {
        private const val EVENT_TYPE_STICKER = "m.sticker"
        private const val MSGTYPE_TEXT = "m.text"
        private const val MSGTYPE_NOTICE = "m.notice"
        private const val MSGTYPE_EMOTE = "m.emote"
        private const val MSGTYPE_IMAGE = "m.image"
        private const val MSGTYPE_VIDEO = "m.video"
        private const val MSGTYPE_AUDIO = "m.audio"
        private const val MSGTYPE_FILE = "m.file"
        private const val HTML_FORMAT = "org.matrix.custom.html"
        /** Marks an audio message recorded as a voice message. */
        private const val VOICE_KEY = "org.gallarel.msc3245.voice"
        /** The waveform and duration of an audio message. */
        private const val AUDIO_KEY = "org.gallarel.msc1767.audio"
        private const val MAX_BIG_EMOJIS = 5
        /** The text of a poll's question and answers. */
        private const val POLL_TEXT_KEY = "org.matrix.msc1767.text"
        private const val LOCAL_ECHO_PREFIX = "\$local."
        /** The quoted lines a reply's body starts with, and the empty line after them. */
        private val REPLY_FALLBACK = Regex("^(> .*\n)+\n")
    }
}
