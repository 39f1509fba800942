package im.vector.app.features.home.room.detail

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentRoomDetailBinding
import com.aldatia.base_app.tools.parseIntOrZero
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.core.utils.UrlUtilsKt.extractFromCanonicalAlias
import im.vector.app.features.attachments.preview.AttachmentsPreviewArgs
import im.vector.app.features.attachments.preview.AttachmentsPreviewFragment
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.composer.TextComposerView
import im.vector.app.features.home.room.detail.readreceipts.DisplayReadReceiptsBottomSheet
import im.vector.app.features.home.room.detail.search.SearchActivity
import im.vector.app.features.home.room.detail.search.SearchArgs
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.format.EventType
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBannerView
import im.vector.app.features.home.room.detail.widget.RoomWidgetsBottomSheet
import im.vector.app.features.widgets.getRoomWidgets
import im.vector.app.features.home.room.detail.timeline.action.MessageSharedActionViewModel
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData
import im.vector.app.features.home.room.list.toMatrixItem
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.matrixto.MatrixToBottomSheet
import im.vector.app.features.matrixto.MatrixToTarget
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VectorAttachmentViewerActivity
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.settings.VectorPreferences
import io.reactivex.disposables.Disposable
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import timber.log.Timber
import androidx.constraintlayout.widget.ConstraintLayout
import im.vector.app.core.ui.views.FailedMessagesWarningView
import im.vector.app.features.invite.VectorInviteView
import im.vector.app.core.platform.BadgeFloatingActionButton
import com.google.android.material.chip.Chip
import im.vector.app.core.ui.views.NotificationAreaView
import android.widget.ImageView
import com.google.android.material.appbar.MaterialToolbar
import im.vector.app.core.ui.views.ShieldImageView
import im.vector.app.core.ui.views.PresenceStateImageView
import android.widget.TextView
import im.vector.app.features.sync.widget.SyncStateView
import androidx.recyclerview.widget.RecyclerView
import nl.dionsegijn.konfetti.KonfettiView
import com.jetradarmobile.snowfall.SnowfallView
import im.vector.app.features.home.room.detail.composer.VoiceMessageRecorderView

/**
 * One room: its toolbar (name, avatar, topic), its timeline (latest at the bottom, older events
 * loaded when the top is reached) and the composer, with autocompletion of commands, members, rooms
 * and emojis. A long click on an event opens its actions (react, reply, edit, remove...), a tap on
 * an image the room's media full screen, a tap on the read receipts their readers; the menu opens
 * the room's search. Messages that carry an effect show it over the room. While the screen shows,
 * the room's notifications are not posted.
 */
class RoomDetailFragment(
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val timelineEventController: TimelineEventController,
        private val autoCompleterFactory: AutoCompleter.Factory,
        permalinkHandler: PermalinkHandler,
        private val notificationDrawerManager: NotificationDrawerManager,
        val roomDetailViewModelFactory: RoomDetailViewModel.Factory,
        eventHtmlRenderer: EventHtmlRenderer,
        vectorPreferences: VectorPreferences,
        colorProvider: ColorProvider,
        dimensionConverter: DimensionConverter,
        notificationUtils: NotificationUtils,
        matrixItemColorProvider: MatrixItemColorProvider,
        imageContentRenderer: ImageContentRenderer,
        private val roomDetailPendingActionStore: RoomDetailPendingActionStore,
        pillsPostProcessorFactory: PillsPostProcessor.Factory,
        private val callManager: WebRtcCallManager,
        private val voiceMessagePlaybackTracker: VoiceMessagePlaybackTracker,
        stringProvider: StringProvider
) : VectorBaseFragment<FragmentRoomDetailBinding>(),
        TimelineEventController.Callback,
        TextComposerView.Callback,
        VoiceMessageRecorderView.Callback,
        RoomWidgetsBannerView.Callback {

    private val roomDetailArgs: RoomDetailArgs by lazy {
        requireArguments().getParcelable<RoomDetailArgs>(Mavericks.KEY_ARG)
                ?: throw IllegalArgumentException("RoomDetailFragment needs RoomDetailArgs")
    }

    private val roomDetailViewModel: RoomDetailViewModel by fragmentViewModel()
    private var autoCompleter: AutoCompleter? = null
    private var eventActionsDisposable: Disposable? = null

    private val recordAudioPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) {
            Toast.makeText(requireContext(), R.string.voice_message_permission_denied, Toast.LENGTH_SHORT).show()
        }
    }

    /** The files picked with the composer's attachment button show in the attachments preview before they are sent. */
    private val attachmentPicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isEmpty()) return@registerForActivityResult
        val attachments = uris.map { uri ->
            val mimeType = requireContext().contentResolver.getType(uri)
            ContentAttachmentData(uri, if (mimeType?.startsWith("image/") == true) ContentAttachmentData.Type.IMAGE else ContentAttachmentData.Type.FILE, mimeType = mimeType)
        }
        parentFragmentManager.beginTransaction()
                .replace(id, AttachmentsPreviewFragment::class.java, AttachmentsPreviewFragment.newArguments(AttachmentsPreviewArgs(attachments)))
                .addToBackStack(null)
                .commit()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoomDetailBinding {
        val root = inflater.inflate(R.layout.fragment_room_detail, container, false)
        return FragmentRoomDetailBinding(
                root as androidx.constraintlayout.widget.ConstraintLayout,
                ViewCompat.requireViewById<TextComposerView>(root, R.id.composerLayout),
                ViewCompat.requireViewById<ConstraintLayout>(root, R.id.constraintLayout),
                ViewCompat.requireViewById<FailedMessagesWarningView>(root, R.id.failedMessagesWarningView),
                ViewCompat.requireViewById<VectorInviteView>(root, R.id.invitationView),
                ViewCompat.requireViewById<BadgeFloatingActionButton>(root, R.id.jumpToBottomViewButton),
                ViewCompat.requireViewById<Chip>(root, R.id.jumpToBottomViewUnreadCount),
                ViewCompat.requireViewById<NotificationAreaView>(root, R.id.notificationAreaView),
                ViewCompat.requireViewById<ImageView>(root, R.id.roomAvatarDecorationImage),
                ViewCompat.requireViewById<MaterialToolbar>(root, R.id.roomToolbar),
                ViewCompat.requireViewById<ImageView>(root, R.id.roomToolbarDecorationImage),
                ViewCompat.requireViewById<ConstraintLayout>(root, R.id.roomToolbarDecorationImageLayout),
                ViewCompat.requireViewById<ShieldImageView>(root, R.id.roomToolbarDecorationShield),
                ViewCompat.requireViewById<PresenceStateImageView>(root, R.id.roomToolbarDecorationStatusIcon),
                ViewCompat.requireViewById<ImageView>(root, R.id.roomToolbarStatusIcon),
                ViewCompat.requireViewById<TextView>(root, R.id.roomToolbarSubtitleView),
                ViewCompat.requireViewById<TextView>(root, R.id.roomToolbarTitleView),
                ViewCompat.requireViewById<ConstraintLayout>(root, R.id.rootConstraintLayout),
                ViewCompat.requireViewById<SyncStateView>(root, R.id.syncStateView),
                ViewCompat.requireViewById<RecyclerView>(root, R.id.timeline),
                ViewCompat.requireViewById<KonfettiView>(root, R.id.viewKonfetti),
                ViewCompat.requireViewById<SnowfallView>(root, R.id.viewSnowfall),
                ViewCompat.requireViewById<VoiceMessageRecorderView>(root, R.id.voiceMessageRecorderView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.roomToolbar)
        // The bar shows the room (its avatar, name and topic in it), not the app's label.
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        setupTimeline()
        views.composerLayout.callback = this
        views.composerLayout.views.attachmentButton.setOnClickListener { attachmentPicker.launch("*/*") }
        // The attachments the preview was left with are sent.
        parentFragmentManager.setFragmentResultListener(AttachmentsPreviewFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            result.getParcelable<AttachmentsPreviewArgs>(Mavericks.KEY_ARG)?.attachments?.forEach {
                roomDetailViewModel.handle(RoomDetailAction.SendMedia(it.identifier, it.mimeType))
            }
        }
        views.voiceMessageRecorderView.voiceMessagePlaybackTracker = voiceMessagePlaybackTracker
        views.voiceMessageRecorderView.callback = this
        views.root.findViewById<RoomWidgetsBannerView>(R.id.roomWidgetsBannerView).callback = this
        views.notificationAreaView.onTombstoneClicked = { JoinReplacementRoomBottomSheet.newInstance(it).show(childFragmentManager, "JOIN_REPLACEMENT_ROOM") }
        autoCompleter = autoCompleterFactory.create(roomDetailArgs.roomId).also {
            it.setup(views.composerLayout.views.composerEditText)
        }
        eventActionsDisposable = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[MessageSharedActionViewModel::class.java]
                .observe().subscribe { handleEventSharedAction(it) }
        roomDetailViewModel.observeViewEvents { event ->
            when (event) {
                is RoomDetailViewEvents.Failure         -> showFailure(event.throwable)
                is RoomDetailViewEvents.VoiceRecordingFailed -> {
                    views.voiceMessageRecorderView.reset()
                    views.composerLayout.visibility = View.VISIBLE
                    showFailure(event.throwable)
                }
                RoomDetailViewEvents.MessageSent        -> views.composerLayout.setTextIfDifferent("")
                is RoomDetailViewEvents.StartChatEffect -> startChatEffect(event.type)
                RoomDetailViewEvents.StopChatEffects    -> stopChatEffects()
            }
        }
    }

    /** The latest event is at the bottom: the list is reversed, the timeline coming latest first. */
    private fun setupTimeline() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        views.timeline.layoutManager = layoutManager
        views.timeline.adapter = timelineEventController.adapter
        // The loading rows at the ends ask for more events once they show.
        EpoxyVisibilityTracker().attach(views.timeline)
        timelineEventController.callback = this
        timelineEventController.setTimeline(roomDetailViewModel.timeline)
        views.jumpToBottomViewButton.setOnClickListener {
            views.timeline.scrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        notificationDrawerManager.setCurrentRoom(roomDetailArgs.roomId)
        roomDetailPendingActionStore.data?.let { handlePendingAction(it) }
        roomDetailPendingActionStore.data = null
    }

    /** What a profile screen opened from this room asked for. */
    private fun handlePendingAction(pendingAction: RoomDetailPendingAction) {
        when (pendingAction) {
            is RoomDetailPendingAction.MentionUser -> {
                val member = session.getRoom(roomDetailArgs.roomId)?.getRoomMember(pendingAction.userId)
                val editText = views.composerLayout.views.composerEditText
                val mention = "${member?.displayName ?: pendingAction.userId} "
                editText.text?.insert(editText.selectionStart.coerceAtLeast(0), mention)
                editText.requestFocus()
            }
            else                                   -> Timber.w("Pending action not supported here: $pendingAction")
        }
    }

    override fun onPause() {
        notificationDrawerManager.setCurrentRoom(null)
        super.onPause()
    }

    override fun onDestroyView() {
        timelineEventController.callback = null
        timelineEventController.setTimeline(null)
        views.timeline.adapter = null
        views.voiceMessageRecorderView.callback = null
        autoCompleter?.clear()
        autoCompleter = null
        eventActionsDisposable?.dispose()
        super.onDestroyView()
    }

    override fun getMenuRes() = R.menu.menu_timeline

    /** The one other member of the room, whom a call goes to; null in a room of more or fewer. */
    private fun otherMemberId(): String? = session.getRoomMember(roomDetailArgs.roomId)?.let { it.directUserId ?: it.memberIds.singleOrNull() }

    /** The call actions of a room with one other member, each shown as the room's study switches it (has_voice_chat, has_video_chat). */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val studyId = extractFromCanonicalAlias(session.getRoomMember(roomDetailArgs.roomId)?.canonicalAlias, 's', '_').parseIntOrZero()
        val features = (activity as? AldatiaChatBaseActivity)?.mStudyChatFeaturesViewModel
                ?.latestEmittedChatFeatureStates?.firstOrNull { it.studyId == studyId }?.takeIf { otherMemberId() != null }
        menu.findItem(R.id.voice_call)?.isVisible = features?.voiceCall == true
        menu.findItem(R.id.video_call)?.isVisible = features?.videoCall == true
        super.onPrepareOptionsMenu(menu)
    }

    /** Search opens the room's search; a call action calls the other member of the room and opens the call screen. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val isVideoCall = when (item.itemId) {
            R.id.search     -> {
                val displayName = withState(roomDetailViewModel) { it.asyncRoomSummary()?.displayName }
                startActivity(SearchActivity.newIntent(requireContext(), SearchArgs(roomDetailArgs.roomId, displayName)))
                return true
            }
            R.id.voice_call -> false
            R.id.video_call -> true
            else            -> return super.onOptionsItemSelected(item)
        }
        val otherUserId = otherMemberId() ?: return true
        val call = callManager.startOutgoingCall(roomDetailArgs.roomId, otherUserId, isVideoCall) ?: return true
        startActivity(VectorCallActivity.newIntent(requireContext(), call.callId, roomDetailArgs.roomId, otherUserId, false, isVideoCall, null))
        return true
    }

    override fun invalidate() = withState(roomDetailViewModel) { state ->
        val roomSummary = state.asyncRoomSummary()
        if (roomSummary != null) {
            views.roomToolbarTitleView.text = roomSummary.displayName.ifEmpty { roomSummary.roomId }
            views.roomToolbarSubtitleView.text = roomSummary.topic
            views.roomToolbarSubtitleView.visibility = if (roomSummary.topic.isEmpty()) View.GONE else View.VISIBLE
            avatarRenderer.render(roomSummary.toMatrixItem(), views.roomToolbarDecorationImage)
            timelineEventController.update(null, state.isDm())
            views.root.findViewById<RoomWidgetsBannerView>(R.id.roomWidgetsBannerView).render(session.getRoomWidgets(state.roomId))
            views.notificationAreaView.render(session.getRoomStateEvents(state.roomId, setOf(EventType.STATE_ROOM_TOMBSTONE))
                    .firstNotNullOfOrNull { it.content?.get("replacement_room") as? String }?.let { NotificationAreaView.State.Tombstone(it) } ?: NotificationAreaView.State.Hidden)
        } else if (state.asyncRoomSummary is Fail) {
            views.roomToolbarTitleView.text = state.roomId
        }
        views.composerLayout.views.sendButton.isEnabled = !state.isSending
        views.composerLayout.views.composerEditText.hint = when (state.sendMode) {
            is SendMode.Reply -> getString(R.string.room_message_reply_hint)
            is SendMode.Edit  -> getString(R.string.room_message_edit_hint)
            SendMode.Regular  -> null
        }
    }

    /** What the user picked in an event's actions sheet. */
    private fun handleEventSharedAction(action: EventSharedAction) {
        when (action) {
            is EventSharedAction.Reply               -> roomDetailViewModel.handle(RoomDetailAction.EnterReplyMode(action.eventId))
            is EventSharedAction.Edit                -> {
                roomDetailViewModel.handle(RoomDetailAction.EnterEditMode(action.eventId))
                views.composerLayout.setTextIfDifferent(action.text)
            }
            is EventSharedAction.Redact              -> AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.message_actions_remove_question)
                    .setPositiveButton(R.string.message_actions_remove,
                            RoomDetailClickListener(this, RoomDetailAction.RedactAction(action.eventId, null), 1))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            is EventSharedAction.Cancel              -> roomDetailViewModel.handle(RoomDetailAction.RedactAction(action.eventId, null))
            is EventSharedAction.ReportContentCustom -> {
                val reason = EditText(requireContext()).apply { setHint(R.string.report_content_custom_hint) }
                AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.message_actions_report)
                        .setView(reason)
                        .setPositiveButton(R.string.report_content_custom_submit) { _, _ ->
                            roomDetailViewModel.handle(RoomDetailAction.ReportContent(action.eventId, reason.text.toString()))
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
            }
        }
    }

    // TextComposerView.Callback

    override fun onSendMessage(text: CharSequence) {
        roomDetailViewModel.handle(RoomDetailAction.SendMessage(text))
    }

    override fun onRichContentSelected(contentUri: Uri): Boolean {
        roomDetailViewModel.handle(RoomDetailAction.SendMedia(contentUri, requireContext().contentResolver.getType(contentUri)))
        return true
    }

    override fun onTypingStarted() {
        roomDetailViewModel.handle(RoomDetailAction.UserIsTyping)
    }

    // VoiceMessageRecorderView.Callback

    override fun onVoiceRecordingStarted(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            recordAudioPermissionRequest.launch(Manifest.permission.RECORD_AUDIO)
            return false
        }
        roomDetailViewModel.handle(RoomDetailAction.StartRecordingVoiceMessage)
        views.composerLayout.visibility = View.INVISIBLE
        return true
    }

    override fun onVoiceRecordingPaused() {
        roomDetailViewModel.handle(RoomDetailAction.PauseRecordingVoiceMessage)
    }

    override fun onVoiceRecordingEnded(isCancelled: Boolean) {
        roomDetailViewModel.handle(RoomDetailAction.EndRecordingVoiceMessage(isCancelled))
        views.composerLayout.visibility = View.VISIBLE
    }

    override fun onVoicePlaybackButtonClicked() {
        roomDetailViewModel.handle(RoomDetailAction.PlayOrPauseRecordingPlayback)
    }

    override fun getVoiceRecordingAmplitude(): Int = roomDetailViewModel.getVoiceRecordingAmplitude()

    // TimelineEventController.Callback

    override fun onLoadMore(direction: Timeline.Direction) {
        roomDetailViewModel.handle(RoomDetailAction.LoadMore(direction))
    }

    override fun onPollOptionClicked(eventId: String, optionId: String) {
        roomDetailViewModel.handle(RoomDetailAction.VoteToPoll(eventId, optionId))
    }

    override fun onVerificationRequestAnswered(requestEventId: String, otherUserId: String, accepted: Boolean) {
        roomDetailViewModel.handle(RoomDetailAction.AnswerVerificationRequest(requestEventId, otherUserId, accepted))
    }

    override fun onEventLongClicked(eventId: String) {
        MessageActionsBottomSheet.newInstance(roomDetailArgs.roomId, eventId).show(childFragmentManager, "MESSAGE_CONTEXTUAL_ACTIONS")
    }

    /** The room's images and videos open full screen, the tapped one first. */
    override fun onImageMessageClicked(mediaData: ImageContentRenderer.Data) {
        val mediaEventIds = roomDetailViewModel.timeline?.getSnapshot().orEmpty().reversed()
                .filter { it.root.content?.get("msgtype") in listOf("m.image", "m.video") }.map { it.eventId }
        startActivity(VectorAttachmentViewerActivity.newIntent(requireContext(), roomDetailArgs.roomId, mediaEventIds, mediaData.eventId))
    }

    override fun onViewWidgetsClicked() {
        RoomWidgetsBottomSheet.newInstance(roomDetailArgs.roomId).show(childFragmentManager, "ROOM_WIDGETS")
    }

    /** A link to a user or a room opens its card; another link opens once the user confirms. */
    override fun onUrlClicked(url: String) {
        if (MatrixToTarget.parse(url) != null) return MatrixToBottomSheet.withLink(url).show(childFragmentManager, "MATRIX_TO")
        AlertDialog.Builder(requireActivity()).setMessage(url).setPositiveButton(R.string.ok, RoomDetailClickListener(this, url, 0))
                .setNegativeButton(android.R.string.cancel, null).show()
    }

    override fun onReadReceiptsClicked(readReceipts: List<ReadReceiptData>) {
        DisplayReadReceiptsBottomSheet.newInstance(readReceipts).show(childFragmentManager, "DISPLAY_READ_RECEIPTS")
    }

    private fun startChatEffect(type: ChatEffect) {
        when (type) {
            ChatEffect.CONFETTI -> {
                views.viewKonfetti.visibility = View.VISIBLE
                views.viewKonfetti.build()
                        .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN)
                        .setDirection(0.0, 359.0)
                        .setSpeed(2f, 5f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(CONFETTI_TIME_TO_LIVE_MS)
                        .addShapes(Shape.Square, Shape.Circle)
                        .addSizes(Size(12, 5f))
                        .setPosition(-50f, views.viewKonfetti.width + 50f, -50f, -50f)
                        .streamFor(CONFETTI_PARTICLES_PER_SECOND, CONFETTI_STREAM_MS)
                views.viewKonfetti.postDelayed({ roomDetailViewModel.handle(RoomDetailAction.ChatEffectEnded) },
                        CONFETTI_STREAM_MS + CONFETTI_TIME_TO_LIVE_MS)
            }
            ChatEffect.SNOWFALL -> {
                views.viewSnowfall.visibility = View.VISIBLE
                views.viewSnowfall.postDelayed({ roomDetailViewModel.handle(RoomDetailAction.ChatEffectEnded) }, SNOWFALL_MS)
            }
        }
    }

    private fun stopChatEffects() {
        views.viewKonfetti.stopGracefully()
        views.viewSnowfall.visibility = View.GONE
    }

    fun onActionDialogClick(action: RoomDetailAction) = roomDetailViewModel.handle(action)

    private fun showFailure(throwable: Throwable) {
        Toast.makeText(requireContext(), throwable.localizedMessage ?: getString(R.string.room_detail_failure), Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val CONFETTI_TIME_TO_LIVE_MS = 2_000L
        private const val CONFETTI_STREAM_MS = 3_000L
        private const val CONFETTI_PARTICLES_PER_SECOND = 300
        private const val SNOWFALL_MS = 6_000L
    }
}
