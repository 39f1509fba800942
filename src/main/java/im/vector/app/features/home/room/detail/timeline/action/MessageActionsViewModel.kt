package im.vector.app.features.home.room.detail.timeline.action

import android.text.SpannableString
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.Lazy
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.room.detail.timeline.format.EventType
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.html.VectorHtmlCompressor
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import unnamed.PickerItem

/**
 * Loads the event of the actions sheet (sender, text rendered like in the timeline, the user's
 * reactions to it) and sends or takes back the user's reactions.
 */
class MessageActionsViewModel(
        initialState: MessageActionState,
        private val eventHtmlRenderer: Lazy<EventHtmlRenderer>,
        private val htmlCompressor: VectorHtmlCompressor,
        private val session: Session,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
        private val pillsPostProcessorFactory: PillsPostProcessor.Factory,
        private val vectorPreferences: VectorPreferences
) : VectorViewModel<MessageActionState, MessageActionsAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: MessageActionState): MessageActionsViewModel
    }

    companion object : MavericksViewModelFactory<MessageActionsViewModel, MessageActionState> {
        override fun create(viewModelContext: ViewModelContext, state: MessageActionState): MessageActionsViewModel {
            val fragment: MessageActionsBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.messageActionViewModelFactory.create(state)
        }
    }

    private val roomId = initialState.roomId
    private val eventId = initialState.eventId
    private val room = session.getRoom(roomId)
    private val pillsPostProcessor by lazy { pillsPostProcessorFactory.create(roomId) }

    init {
        setState { copy(showViewSource = vectorPreferences.developerMode(), myUserId = session.myUserId) }
        loadEvent()
        refreshReactions()
    }

    override fun handle(action: MessageActionsAction) {
        when (action) {
            is MessageActionsAction.ToggleReaction -> toggleReaction(action.key)
        }
    }

    private fun loadEvent() {
        setState { copy(event = Loading()) }
        viewModelScope.launch {
            runCatching { session.getEvent(roomId, eventId) }
                    .onSuccess { event ->
                        val sender = senderOf(event)
                        setState {
                            copy(
                                    event = Success(event),
                                    sender = sender,
                                    body = bodyOf(event, sender?.getNameOrId()),
                                    canReport = !isLocalEcho() && event.senderId != session.myUserId
                            )
                        }
                    }
                    .onFailure { setState { copy(event = Fail(it)) } }
        }
    }

    private fun refreshReactions() {
        val reactions = room?.getReactions(eventId).orEmpty()
        setState { copy(myReactions = reactions.filter { it.addedByMe }.map { it.key }.toSet()) }
    }

    private fun toggleReaction(key: String) = withState { state ->
        val room = room ?: return@withState
        viewModelScope.launch {
            runCatching {
                if (key in state.myReactions) room.undoReaction(eventId, key) else room.sendReaction(eventId, key)
            }
                    .onSuccess {
                        setState { copy(actionError = null) }
                        refreshReactions()
                    }
                    .onFailure { setState { copy(actionError = errorFormatter.toHumanReadable(it)) } }
        }
    }

    private fun senderOf(event: Event): PickerItem? {
        val senderId = event.senderId ?: return null
        val member = session.getRoomMemberSummary(senderId, roomId)
        val user = if (member == null) session.getUser(senderId) else null
        return PickerItem.UserItem(senderId, member?.displayName ?: user?.displayName, member?.avatarUrl ?: user?.avatarUrl)
    }

    /**
     * The text of a message as the timeline shows it (its HTML body rendered, with pills for the
     * users it links to); for other events the sentence the timeline shows for them.
     */
    private fun bodyOf(event: Event, senderName: String?): CharSequence? {
        if (event.type != EVENT_TYPE_MESSAGE) {
            val isDm = room?.roomSummary()?.isDirect == true
            return if (EventType.isNotice(event.type)) noticeEventFormatter.format(event, senderName, isDm) else null
        }
        val content = event.content.orEmpty()
        val formattedBody = content["formatted_body"] as? String
        if (content["format"] == HTML_FORMAT && formattedBody != null) {
            val rendered = eventHtmlRenderer.get().render(htmlCompressor.compress(formattedBody))
            return SpannableString(rendered).also { pillsPostProcessor.postProcess(it) }
        }
        return content["body"] as? String ?: stringProvider.getString(com.aldatia.base_app.R.string.message_actions_no_text)
    }
}

private const val EVENT_TYPE_MESSAGE = "m.room.message"
private const val HTML_FORMAT = "org.matrix.custom.html"
