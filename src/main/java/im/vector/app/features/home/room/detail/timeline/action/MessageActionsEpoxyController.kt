package im.vector.app.features.home.room.detail.timeline.action

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.EmojiCompatFontProvider
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.epoxy.BottomSheetDividerItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetMessagePreviewItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetSendStateItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericLoaderItem_
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.EventDetailsFormatter
import im.vector.app.features.media.ImageContentRenderer
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The rows of the actions sheet of an event: a preview of the event, the state of a message still
 * being sent or of a failed action, the quick reactions and the actions the event allows.
 */
class MessageActionsEpoxyController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        // The quick reactions are action rows here, drawn with the theme's font.
        @Suppress("UNUSED_PARAMETER") fontProvider: EmojiCompatFontProvider,
        private val imageContentRenderer: ImageContentRenderer,
        private val dimensionConverter: DimensionConverter,
        private val errorFormatter: ErrorFormatter,
        private val eventDetailsFormatter: EventDetailsFormatter,
        private val dateFormatter: VectorDateFormatter
) : TypedEpoxyController<MessageActionState>() {

    var listener: Listener? = null

    interface Listener {
        fun didSelectMenuAction(action: MessageAction)
    }

    /** What a row of the sheet does when clicked. */
    sealed class MessageAction {
        data class Reaction(val key: String) : MessageAction()
        object AddReaction : MessageAction()
        object Reply : MessageAction()
        object Edit : MessageAction()
        object Redact : MessageAction()
        object Copy : MessageAction()
        object ViewReactions : MessageAction()
        object ViewEditHistory : MessageAction()
        object ViewSource : MessageAction()
        object Report : MessageAction()
        object Cancel : MessageAction()
    }

    override fun buildModels(state: MessageActionState) {
        when (val event = state.event) {
            is Success -> buildEvent(state, event())
            is Fail    -> BottomSheetSendStateItem_()
                    .id("load_failure")
                    .showProgress(false)
                    .text(errorFormatter.toHumanReadable(event.error))
                    .addTo(this)
            else       -> GenericLoaderItem_()
                    .id("loader")
                    .addTo(this)
        }
    }

    private fun buildEvent(state: MessageActionState, event: Event) {
        BottomSheetMessagePreviewItem_()
                .id("preview")
                .avatarRenderer(avatarRenderer)
                .matrixItem(state.sender)
                .body(state.body)
                .bodyDetails(eventDetailsFormatter.format(event))
                .imageContentRenderer(imageContentRenderer)
                .data(imageDataOf(event))
                .time(event.originServerTs?.let { dateFormatter.format(it, true) })
                .addTo(this)

        if (state.isLocalEcho()) {
            BottomSheetSendStateItem_()
                    .id("send_state")
                    .showProgress(true)
                    .text(stringProvider.getString(R.string.message_actions_sending))
                    .addTo(this)
        }
        state.actionError?.let { error ->
            BottomSheetSendStateItem_()
                    .id("action_error")
                    .showProgress(false)
                    .text(error)
                    .addTo(this)
        }

        BottomSheetDividerItem_()
                .id("separator")
                .addTo(this)

        if (!state.isLocalEcho()) {
            QUICK_REACTIONS.forEach { key ->
                action("reaction_$key", stringProvider.getString(
                        if (key in state.myReactions) R.string.message_actions_remove_reaction else R.string.message_actions_add_reaction, key),
                        MessageAction.Reaction(key), selected = key in state.myReactions)
            }
            action("add_reaction", stringProvider.getString(R.string.emoji_picker_title), MessageAction.AddReaction)
        }
        val isMine = event.senderId == state.myUserId
        if (!state.isLocalEcho() && event.type == EVENT_TYPE_MESSAGE) {
            action("reply", stringProvider.getString(R.string.message_actions_reply), MessageAction.Reply)
            if (isMine && event.content?.get("msgtype") == MSGTYPE_TEXT) {
                action("edit", stringProvider.getString(R.string.message_actions_edit), MessageAction.Edit)
            }
        }
        if (event.content?.get("body") != null) {
            action("copy", stringProvider.getString(R.string.message_actions_copy), MessageAction.Copy)
        }
        if (!state.isLocalEcho()) {
            action("view_reactions", stringProvider.getString(R.string.reactions), MessageAction.ViewReactions)
            action("view_edits", stringProvider.getString(R.string.message_edits), MessageAction.ViewEditHistory)
        }
        if (state.showViewSource) {
            action("view_source", stringProvider.getString(R.string.message_actions_view_source), MessageAction.ViewSource)
        }
        if (state.canReport) {
            action("report", stringProvider.getString(R.string.message_actions_report), MessageAction.Report, destructive = true)
        }
        if (!state.isLocalEcho() && isMine) {
            action("redact", stringProvider.getString(R.string.message_actions_remove), MessageAction.Redact, destructive = true)
        }
        if (state.isLocalEcho()) {
            action("cancel", stringProvider.getString(R.string.message_actions_cancel), MessageAction.Cancel, destructive = true)
        }
    }

    private fun action(id: String, text: String, action: MessageAction, selected: Boolean = false, destructive: Boolean = false) {
        BottomSheetActionItem_()
                .id(id)
                .showIcon(false)
                .text(text)
                .selected(selected)
                .destructive(destructive)
                .listener { _: View -> listener?.didSelectMenuAction(action) }
                .addTo(this)
    }

    /** What the preview shows of an image message: the image, at most as wide as the sheet's thumbnail. */
    private fun imageDataOf(event: Event): ImageContentRenderer.Data? {
        val content = event.content ?: return null
        if (content["msgtype"] != "m.image") return null
        val info = content["info"] as? Map<*, *>
        val maxSize = dimensionConverter.dpToPx(PREVIEW_MAX_SIZE_DP)
        return ImageContentRenderer.Data(
                eventId = event.eventId ?: return null,
                filename = content["body"] as? String ?: "",
                mimeType = info?.get("mimetype") as? String,
                url = content["url"] as? String,
                width = (info?.get("w") as? Number)?.toInt(),
                height = (info?.get("h") as? Number)?.toInt(),
                maxWidth = maxSize,
                maxHeight = maxSize
        )
    }

    companion object {
        private val QUICK_REACTIONS = listOf("👍", "👎", "😄", "🎉", "😕", "❤️")
        private const val PREVIEW_MAX_SIZE_DP = 120
        private const val EVENT_TYPE_MESSAGE = "m.room.message"
        private const val MSGTYPE_TEXT = "m.text"
    }
}
