package im.vector.app.features.spaces.invite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetInvitedToSpaceBinding
import com.aldatia.base_app.databinding.FragmentMatrixToRoomSpaceCardBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.toMatrixItem
import im.vector.app.features.matrixto.SpaceCardRenderer
import unnamed.PickerItem

/**
 * An invitation to a space: who sent it, the space's card, accept or decline. Closes once
 * answered.
 */
class SpaceInviteBottomSheet : VectorBaseBottomSheetDialogFragment<ViewBinding>() {

    lateinit var avatarRenderer: AvatarRenderer
    lateinit var spaceCardRenderer: SpaceCardRenderer
    lateinit var viewModelFactory: SpaceInviteBottomSheetViewModel.Factory

    private val viewModel: SpaceInviteBottomSheetViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_space_invite_answer, container, false)
        return ViewBinding { root }
    }

    private val content: BottomSheetInvitedToSpaceBinding
        get() {
            val root = views.root.findViewById<NestedScrollView>(R.id.spaceInviteContent)
            return BottomSheetInvitedToSpaceBinding(
                    root,
                    root.findViewById(R.id.imageView),
                    root.findViewById(R.id.title),
                    root.findViewById(R.id.description),
                    FragmentMatrixToRoomSpaceCardBinding.bind(root.findViewById(R.id.spaceCard))
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.spaceInviteAccept).apply {
            setText(R.string.space_invite_accept)
            setOnClickListener { viewModel.handle(SpaceInviteBottomSheetAction.DoJoin) }
        }
        view.findViewById<Button>(R.id.spaceInviteDecline).apply {
            setText(R.string.space_invite_decline)
            setOnClickListener { viewModel.handle(SpaceInviteBottomSheetAction.DoReject) }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is SpaceInviteBottomSheetEvents.ShowError -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.joinActionState is Success || state.rejectActionState is Success) {
            dismiss()
            return@withState
        }
        val content = content
        val inviter = state.inviterUser
        if (inviter != null) {
            avatarRenderer.render(PickerItem.UserItem(inviter.userId, inviter.displayName, inviter.avatarUrl), content.imageView)
            content.title.text = getString(R.string.space_invite_from, inviter.displayName ?: inviter.userId)
        } else {
            content.title.setText(R.string.space_invite_title)
        }
        content.description.text = state.summary?.topic
        state.summary?.let { spaceCardRenderer.render(it.toMatrixItem(), it, content.spaceCard) }
        val busy = state.joinActionState is Loading || state.rejectActionState is Loading
        views.root.findViewById<Button>(R.id.spaceInviteAccept).isEnabled = !busy
        views.root.findViewById<Button>(R.id.spaceInviteDecline).isEnabled = !busy
    }

    companion object {
        fun newInstance(spaceId: String): SpaceInviteBottomSheet {
            return SpaceInviteBottomSheet().apply {
                arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, SpaceInviteBottomSheetArgs(spaceId)) }
            }
        }
    }
}
