package im.vector.app.features.home.room.detail

import android.net.Uri
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.BuildConfig
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.command.Command
import im.vector.app.features.crypto.keysrequest.OutboundSessionKeySharingStrategy
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider
import im.vector.app.features.home.room.detail.composer.VoiceMessageHelper
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator
import im.vector.app.features.home.room.detail.timeline.action.MessageActionState
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler
import im.vector.app.features.home.room.detail.timeline.factory.TimelineFactory
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummariesHolder
import im.vector.app.features.home.room.typing.TypingHelper
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voice.VoicePlayerHelper
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import timber.log.Timber

/**
 * The room screen's logic: follows the room's timeline, sends what the user types (with the `/me`
 * and `/rainbow` commands, or as a reply to an event or the new text of one), removes events, loads
 * older events on demand, marks what it shows read, answers verification requests made in the
 * room, records and sends voice messages, and starts the effects some messages carry. The sticker,
 * typing and call helpers come with the screen's dependencies.
 */
class RoomDetailViewModel(
        initialState: RoomDetailViewState,
        vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider,
        private val rainbowGenerator: RainbowGenerator,
        private val session: Session,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        stickerPickerActionHandler: StickerPickerActionHandler,
        private val roomSummariesHolder: RoomSummariesHolder,
        typingHelper: TypingHelper,
        callManager: WebRtcCallManager,
        private val chatEffectManager: ChatEffectManager,
        private val voiceMessageHelper: VoiceMessageHelper,
        private val voicePlayerHelper: VoicePlayerHelper,
        timelineFactory: TimelineFactory
) : VectorViewModel<RoomDetailViewState, RoomDetailAction, RoomDetailViewEvents>(initialState),
        ChatEffectManager.Delegate {

    interface Factory {
        fun create(initialState: RoomDetailViewState): RoomDetailViewModel
    }

    companion object : MavericksViewModelFactory<RoomDetailViewModel, RoomDetailViewState> {
        /** How many events one page of older events brings. */
        private const val PAGINATION_COUNT = 30

        private const val MSGTYPE_EMOTE = "m.emote"

        override fun create(viewModelContext: ViewModelContext, state: RoomDetailViewState): RoomDetailViewModel {
            val fragment: RoomDetailFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.roomDetailViewModelFactory.create(state)
        }
    }

    private val roomId = initialState.roomId
    private val room: Room? = session.getRoom(roomId)

    /** The room's events, latest first; null when the session does not know the room. */
    val timeline: Timeline? = room?.let { timelineFactory.createTimeline(viewModelScope, it, null) }

    /** The latest event the room was marked read up to. */
    private var readEventId: String? = null

    init {
        chatEffectManager.delegate = this
        // What the screen shows is read: its latest sent event, each time a new one shows.
        timeline?.addListener(object : Timeline.Listener {
            override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                val latestEventId = snapshot.firstOrNull { !it.eventId.startsWith(MessageActionState.LOCAL_ECHO_PREFIX) }?.eventId
                if (latestEventId == null || latestEventId == readEventId) return
                readEventId = latestEventId
                viewModelScope.launch { runCatching { room?.markAsRead() }.onFailure { Timber.w(it, "Room not marked read") } }
            }
        })
        timeline?.start()
        val roomSummary = room?.roomSummary()
        if (roomSummary == null) {
            setState { copy(asyncRoomSummary = Fail(IllegalStateException("Unknown room $roomId"))) }
        } else {
            roomSummariesHolder.set(roomSummary)
            setState { copy(asyncRoomSummary = Success(roomSummary)) }
            viewModelScope.launch { runCatching { session.onRoomDisplayed(roomId) }.onFailure { Timber.w(it, "Breadcrumbs not updated") } }
        }
    }

    override fun handle(action: RoomDetailAction) {
        when (action) {
            is RoomDetailAction.SendMessage               -> handleSendMessage(action)
            is RoomDetailAction.SendMedia                 -> handleSendMedia(action)
            is RoomDetailAction.LoadMore                  -> handleLoadMore(action)
            is RoomDetailAction.VoteToPoll                -> handleVoteToPoll(action)
            is RoomDetailAction.AnswerVerificationRequest -> handleAnswerVerificationRequest(action)
            is RoomDetailAction.EnterReplyMode            -> setState { copy(sendMode = SendMode.Reply(action.eventId)) }
            is RoomDetailAction.EnterEditMode             -> setState { copy(sendMode = SendMode.Edit(action.eventId)) }
            is RoomDetailAction.RedactAction              -> handleRedactEvent(action)
            is RoomDetailAction.ReportContent             -> handleReportContent(action)
            RoomDetailAction.StartRecordingVoiceMessage   -> handleStartRecordingVoiceMessage()
            RoomDetailAction.PauseRecordingVoiceMessage   -> voiceMessageHelper.stopRecording()
            is RoomDetailAction.EndRecordingVoiceMessage  -> handleEndRecordingVoiceMessage(action.isCancelled)
            RoomDetailAction.PlayOrPauseRecordingPlayback -> handlePlayOrPauseRecordingPlayback()
            RoomDetailAction.ChatEffectEnded              -> chatEffectManager.onEffectEnded()
            RoomDetailAction.UserIsTyping                 -> handleUserIsTyping()
        }
    }

    /** The room's key goes to its members' devices as the user starts typing, when the build shares keys then. */
    private fun handleUserIsTyping() {
        val room = room ?: return
        if (BuildConfig.outboundSessionKeySharingStrategy == OutboundSessionKeySharingStrategy.WhenTyping) {
            viewModelScope.launch { runCatching { room.prepareToEncrypt() }.onFailure { Timber.w(it, "Room key not shared") } }
        }
    }

    private fun handleSendMessage(action: RoomDetailAction.SendMessage) = withState { state ->
        val room = room ?: return@withState
        val text = action.text.toString()
        if (text.isBlank()) {
            return@withState
        }
        // The event answered or edited, as the timeline shows it.
        val relatedEvent = timeline?.getSnapshot()?.firstOrNull { it.eventId == state.sendMode.eventId }
        setState { copy(isSending = true) }
        viewModelScope.launch {
            try {
                when {
                    state.sendMode is SendMode.Reply && relatedEvent != null -> room.replyToMessage(relatedEvent, action.text)
                    state.sendMode is SendMode.Edit && relatedEvent != null  -> room.editTextMessage(relatedEvent, action.text)
                    Command.RAINBOW_EMOTE.matches(text) -> {
                        val body = text.removePrefix("${Command.RAINBOW_EMOTE.command} ")
                        room.sendFormattedTextMessage(body, rainbowGenerator.generateEmote(body), MSGTYPE_EMOTE)
                    }
                    Command.RAINBOW.matches(text)       -> {
                        val body = text.removePrefix("${Command.RAINBOW.command} ")
                        room.sendFormattedTextMessage(body, rainbowGenerator.generate(body))
                    }
                    Command.EMOTE.matches(text)         -> room.sendTextMessage(text.removePrefix("${Command.EMOTE.command} "), MSGTYPE_EMOTE)
                    else                                -> {
                        room.sendTextMessage(action.text)
                        chatEffectManager.checkForEffect(SendService.MSGTYPE_TEXT, text)
                    }
                }
                setState { copy(sendMode = SendMode.Regular) }
                _viewEvents.trySend(RoomDetailViewEvents.MessageSent)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomDetailViewEvents.Failure(failure))
            }
            setState { copy(isSending = false) }
        }
    }

    private fun handleSendMedia(action: RoomDetailAction.SendMedia) {
        val room = room ?: return
        val type = when {
            action.mimeType?.startsWith("image/") == true -> ContentAttachmentData.Type.IMAGE
            action.mimeType?.startsWith("video/") == true -> ContentAttachmentData.Type.VIDEO
            action.mimeType?.startsWith("audio/") == true -> ContentAttachmentData.Type.AUDIO
            else                                          -> ContentAttachmentData.Type.FILE
        }
        viewModelScope.launch {
            try {
                room.sendMedia(ContentAttachmentData(identifier = action.contentUri, type = type, mimeType = action.mimeType))
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomDetailViewEvents.Failure(failure))
            }
        }
    }

    private fun handleRedactEvent(action: RoomDetailAction.RedactAction) {
        val room = room ?: return
        viewModelScope.launch {
            try {
                val event = timeline?.getSnapshot()?.firstOrNull { it.eventId == action.eventId }?.root
                room.redactEvent(event ?: session.getEvent(roomId, action.eventId), action.reason)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomDetailViewEvents.Failure(failure))
            }
        }
    }

    private fun handleReportContent(action: RoomDetailAction.ReportContent) {
        val room = room ?: return
        viewModelScope.launch {
            try {
                room.reportContent(action.eventId, action.reason)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomDetailViewEvents.Failure(failure))
            }
        }
    }

    private fun handleStartRecordingVoiceMessage() {
        try {
            voiceMessageHelper.startRecording(roomId)
        } catch (failure: Exception) {
            Timber.e(failure, "Voice recording failed to start")
            voiceMessageHelper.deleteRecording()
            _viewEvents.trySend(RoomDetailViewEvents.VoiceRecordingFailed(failure))
        }
    }

    /** Sends the voice message as an audio file with its length, unless it is dropped. */
    private fun handleEndRecordingVoiceMessage(isCancelled: Boolean) {
        voiceMessageHelper.stopPlayback()
        val file = voiceMessageHelper.stopRecording()
        if (isCancelled || file == null) {
            voiceMessageHelper.deleteRecording()
            return
        }
        val room = room ?: return
        val uri = Uri.fromFile(file)
        val attachment = ContentAttachmentData(
                identifier = uri,
                type = ContentAttachmentData.Type.AUDIO,
                name = file.name,
                mimeType = voiceMessageHelper.mimeType,
                size = file.length(),
                duration = voicePlayerHelper.getDuration(uri),
                isVoiceMessage = true)
        viewModelScope.launch {
            try {
                room.sendMedia(attachment)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomDetailViewEvents.Failure(failure))
            }
        }
    }

    private fun handlePlayOrPauseRecordingPlayback() {
        try {
            voiceMessageHelper.startOrPauseRecordingPlayback()
        } catch (failure: Exception) {
            Timber.e(failure, "The voice message can't be played")
            voiceMessageHelper.deleteRecording()
            _viewEvents.trySend(RoomDetailViewEvents.VoiceRecordingFailed(failure))
        }
    }

    /** The loudest sample of the voice message being recorded since the last call. */
    fun getVoiceRecordingAmplitude(): Int = voiceMessageHelper.getMaxAmplitude()

    private fun handleLoadMore(action: RoomDetailAction.LoadMore) {
        val timeline = timeline ?: return
        if (timeline.hasMoreToLoad(action.direction)) {
            timeline.paginate(action.direction, PAGINATION_COUNT)
        }
    }

    private fun handleVoteToPoll(action: RoomDetailAction.VoteToPoll) {
        val room = room ?: return
        viewModelScope.launch {
            try {
                room.voteToPoll(action.eventId, action.optionId)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomDetailViewEvents.Failure(failure))
            }
        }
    }

    private fun handleAnswerVerificationRequest(action: RoomDetailAction.AnswerVerificationRequest) = withState { state ->
        val verificationService = session.cryptoService().verificationService()
        if (!action.accepted) {
            verificationService.declineVerificationRequestInDMs(action.otherUserId, action.requestEventId, state.roomId)
            return@withState
        }
        viewModelScope.launch {
            val accepted = try {
                verificationService.readyPendingVerification(
                        supportedVerificationMethodsProvider.provide(),
                        action.otherUserId,
                        action.requestEventId)
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomDetailViewEvents.Failure(failure))
                return@launch
            }
            if (!accepted) {
                Timber.w("No verification request ${action.requestEventId} to accept")
            }
        }
    }

    override fun shouldStartEffect(effect: ChatEffect) {
        _viewEvents.trySend(RoomDetailViewEvents.StartChatEffect(effect))
    }

    override fun stopEffects() {
        _viewEvents.trySend(RoomDetailViewEvents.StopChatEffects)
    }

    override fun onCleared() {
        voiceMessageHelper.deleteRecording()
        timeline?.dispose()
        roomSummariesHolder.remove(roomId)
        chatEffectManager.delegate = null
        chatEffectManager.dispose()
        super.onCleared()
    }
}
