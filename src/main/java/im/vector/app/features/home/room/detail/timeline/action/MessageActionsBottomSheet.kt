package im.vector.app.features.home.room.detail.timeline.action

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetGenericListWithTitleBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import im.vector.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet
import im.vector.app.features.reactions.EmojiReactionPickerActivity

/**
 * The actions on one timeline event, opened by a long click on it. Reactions are sent from here;
 * replying, editing, removing, reporting and cancelling go to the room screen through
 * [MessageSharedActionViewModel].
 */
class MessageActionsBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListWithTitleBinding>(),
        MessageActionsEpoxyController.Listener {

    lateinit var messageActionViewModelFactory: MessageActionsViewModel.Factory
    lateinit var messageActionsEpoxyController: MessageActionsEpoxyController

    private lateinit var sharedActionViewModel: MessageSharedActionViewModel
    private val viewModel: MessageActionsViewModel by fragmentViewModel()

    /** The emoji picked in the picker is sent as a reaction, unless the user already reacted with it. */
    private val emojiPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val emoji = result.data?.getStringExtra(EmojiReactionPickerActivity.EXTRA_REACTION_RESULT) ?: return@registerForActivityResult
        withState(viewModel) { if (emoji !in it.myReactions) viewModel.handle(MessageActionsAction.ToggleReaction(emoji)) }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListWithTitleBinding {
        return BottomSheetGenericListWithTitleBinding.inflate(inflater, container)
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[MessageSharedActionViewModel::class.java]
        views.title.visibility = View.GONE
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = messageActionsEpoxyController.adapter
        messageActionsEpoxyController.listener = this
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        messageActionsEpoxyController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        messageActionsEpoxyController.setData(state)
    }

    override fun didSelectMenuAction(action: MessageActionsEpoxyController.MessageAction) = withState(viewModel) { state ->
        when (action) {
            is MessageActionsEpoxyController.MessageAction.Reaction -> {
                viewModel.handle(MessageActionsAction.ToggleReaction(action.key))
                return@withState
            }
            MessageActionsEpoxyController.MessageAction.AddReaction     -> {
                emojiPicker.launch(EmojiReactionPickerActivity.intent(requireContext(), state.eventId))
                return@withState
            }
            MessageActionsEpoxyController.MessageAction.Reply           -> sharedActionViewModel.post(EventSharedAction.Reply(state.eventId))
            MessageActionsEpoxyController.MessageAction.Edit            ->
                sharedActionViewModel.post(EventSharedAction.Edit(state.eventId, state.event()?.content?.get("body") as? String ?: ""))
            MessageActionsEpoxyController.MessageAction.Redact          -> sharedActionViewModel.post(EventSharedAction.Redact(state.eventId))
            MessageActionsEpoxyController.MessageAction.Copy            -> copyToClipboard(state.event()?.content?.get("body") as? String)
            MessageActionsEpoxyController.MessageAction.ViewReactions   ->
                ViewReactionsBottomSheet.newInstance(state.roomId, state.eventId).show(parentFragmentManager, "DISPLAY_REACTIONS")
            MessageActionsEpoxyController.MessageAction.ViewEditHistory ->
                ViewEditHistoryBottomSheet.newInstance(state.roomId, state.eventId).show(parentFragmentManager, "DISPLAY_EDITS")
            MessageActionsEpoxyController.MessageAction.ViewSource      -> AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.message_actions_view_source)
                    .setMessage(state.event()?.toString())
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            MessageActionsEpoxyController.MessageAction.Report          ->
                sharedActionViewModel.post(EventSharedAction.ReportContentCustom(state.eventId, state.event()?.senderId))
            MessageActionsEpoxyController.MessageAction.Cancel          ->
                sharedActionViewModel.post(EventSharedAction.Cancel(state.eventId))
        }
        dismiss()
    }

    private fun copyToClipboard(text: String?) {
        text ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
    }

    companion object {
        fun newInstance(roomId: String, eventId: String): MessageActionsBottomSheet {
            return MessageActionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(Mavericks.KEY_ARG, TimelineEventFragmentArgs(eventId, roomId))
                }
            }
        }
    }
}
