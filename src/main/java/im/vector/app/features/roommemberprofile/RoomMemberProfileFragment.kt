package im.vector.app.features.roommemberprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import com.aldatia.base_app.databinding.ViewStubRoomMemberProfileHeaderBinding
import im.vector.app.core.platform.StateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.RoomDetailPendingAction
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore
import im.vector.app.features.media.BigImageViewerActivity

/**
 * A user's profile. The name, id and avatar head the screen in the action bar, and again in the header
 * above the list (a tap on the avatar shows it full screen); the list offers the
 * actions on the user. Actions that concern the room's timeline (mention, read receipt, direct
 * message) are left in the pending action store for the room screen and this screen closes.
 */
class RoomMemberProfileFragment(
        val viewModelFactory: RoomMemberProfileViewModel.Factory,
        private val roomMemberProfileController: RoomMemberProfileController,
        private val avatarRenderer: AvatarRenderer,
        private val roomDetailPendingActionStore: RoomDetailPendingActionStore
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        RoomMemberProfileController.Callback {

    private val viewModel: RoomMemberProfileViewModel by fragmentViewModel()
    private lateinit var header: ViewStubRoomMemberProfileHeaderBinding
    private var lastShownError: Throwable? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.waitingView.statusText.setText(R.string.please_wait)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomMemberProfileController.adapter
        val headerView = layoutInflater.inflate(R.layout.view_stub_room_member_profile_header, views.recyclerView.parent as ViewGroup, false)
        (views.recyclerView.parent as ViewGroup).addView(headerView, 0)
        header = ViewStubRoomMemberProfileHeaderBinding(headerView as StateView, ViewCompat.requireViewById(headerView, R.id.avatar),
                ViewCompat.requireViewById(headerView, R.id.shield), ViewCompat.requireViewById(headerView, R.id.displayName),
                ViewCompat.requireViewById(headerView, R.id.container), ViewCompat.requireViewById(headerView, R.id.userId),
                ViewCompat.requireViewById(headerView, R.id.status), ViewCompat.requireViewById(headerView, R.id.errorState))
        roomMemberProfileController.callback = this
        viewModel.observeViewEvents {
            when (it) {
                is RoomMemberProfileViewEvents.Loading -> views.waitingView.root.visibility = View.VISIBLE
                is RoomMemberProfileViewEvents.Failure -> {
                    views.waitingView.root.visibility = View.GONE
                    AlertDialog.Builder(requireActivity())
                            .setTitle(R.string.dialog_title_error)
                            .setMessage(it.throwable.localizedMessage)
                            .setPositiveButton(R.string.ok, null)
                            .show()
                }
                RoomMemberProfileViewEvents.OnIgnoreActionSuccess -> views.waitingView.root.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        roomMemberProfileController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        when (val userItem = state.userMatrixItem) {
            is Success -> {
                val item = userItem()
                actionBar?.title = item.getDisplayName() ?: item.id
                actionBar?.subtitle = item.id
                actionBar?.setDisplayShowHomeEnabled(true)
                actionBar?.setLogo(avatarRenderer.getPlaceholderDrawable(item))
                header.displayName.text = item.getDisplayName() ?: item.id
                header.userId.text = item.id
                avatarRenderer.render(item, header.avatar)
                header.avatar.setOnClickListener {
                    item.avatarUrl?.takeIf { it.isNotEmpty() }?.let {
                        startActivity(BigImageViewerActivity.newIntent(requireContext(), item.getDisplayName(), it))
                    }
                }
            }
            is Fail    -> {
                actionBar?.title = state.userId
                if (userItem.error !== lastShownError) {
                    lastShownError = userItem.error
                    Toast.makeText(requireContext(), userItem.error.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }
            else       -> actionBar?.title = state.userId
        }
        views.waitingView.root.visibility = if (state.isIgnored is Loading) View.VISIBLE else View.GONE
        roomMemberProfileController.setData(state)
    }

    private fun leaveWithPendingAction(action: RoomDetailPendingAction) {
        roomDetailPendingActionStore.data = action
        requireActivity().finish()
    }

    override fun onMentionClicked() = withState(viewModel) {
        leaveWithPendingAction(RoomDetailPendingAction.MentionUser(it.userId))
    }

    override fun onJumpToReadReceiptClicked() = withState(viewModel) {
        leaveWithPendingAction(RoomDetailPendingAction.JumpToReadReceipt(it.userId))
    }

    override fun onOpenDmClicked() = withState(viewModel) {
        leaveWithPendingAction(RoomDetailPendingAction.OpenOrCreateDm(it.userId))
    }

    override fun onShowDeviceListClicked() = withState(viewModel) { state ->
        DeviceListBottomSheet.newInstance(state.userId).show(childFragmentManager, "DEV_LIST")
    }

    override fun onIgnoreClicked() = withState(viewModel) { state ->
        val isIgnored = state.isIgnored() ?: return@withState
        AlertDialog.Builder(requireActivity())
                .setTitle(if (isIgnored) R.string.room_participants_action_unignore_title else R.string.room_participants_action_ignore_title)
                .setMessage(if (isIgnored) R.string.room_participants_action_unignore_prompt_msg else R.string.room_participants_action_ignore_prompt_msg)
                .setPositiveButton(if (isIgnored) R.string.room_participants_action_unignore else R.string.room_participants_action_ignore) { _, _ ->
                    viewModel.handle(RoomMemberProfileAction.IgnoreUser)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }
}
