package im.vector.app.features.spaces.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import im.vector.app.features.invite.InviteUsersToRoomActivity
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetSpaceInviteBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment

/**
 * Invite people to a space: share its address through another app, or invite by name.
 */
class ShareSpaceBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetSpaceInviteBinding>() {

    lateinit var viewModelFactory: ShareSpaceViewModel.Factory

    private val viewModel: ShareSpaceViewModel by fragmentViewModel()

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetSpaceInviteBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_space_invite, container, false) as LinearLayout
        return BottomSheetSpaceInviteBinding(
                root,
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.firstButton),
                root.findViewById(R.id.secondButton),
                root.findViewById(R.id.thirdButton)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.firstButton.setTitle(getString(R.string.share_space_by_link))
        views.firstButton.setSubTitle(getString(R.string.share_space_by_link_description))
        views.firstButton.setOnClickListener { viewModel.handle(ShareSpaceAction.ShareLink) }
        views.secondButton.setTitle(getString(R.string.share_space_by_name))
        views.secondButton.setSubTitle(getString(R.string.share_space_by_name_description))
        views.secondButton.setOnClickListener { viewModel.handle(ShareSpaceAction.InviteByName) }
        views.thirdButton.visibility = View.GONE
        viewModel.observeViewEvents { event ->
            when (event) {
                is ShareSpaceViewEvents.ShowInviteByLink -> {
                    val text = getString(R.string.share_space_text, event.spaceName, event.address)
                    startActivity(Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                            getString(R.string.share_space_by_link)
                    ))
                    dismiss()
                }
                is ShareSpaceViewEvents.NavigateToInviteUser -> {
                    startActivity(InviteUsersToRoomActivity.getIntent(requireContext(), event.spaceId))
                    dismiss()
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.titleText.text = getString(R.string.share_space_title, state.spaceSummary?.displayName ?: state.spaceId)
        views.descriptionText.text = state.shareAddress
    }

    companion object {
        fun newInstance(spaceId: String): ShareSpaceBottomSheet {
            return ShareSpaceBottomSheet().apply {
                arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, ShareSpaceArgs(spaceId)) }
            }
        }
    }
}
