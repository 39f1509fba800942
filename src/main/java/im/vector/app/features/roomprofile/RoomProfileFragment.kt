package im.vector.app.features.roomprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import com.aldatia.base_app.databinding.ViewStubRoomProfileHeaderBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.devtools.RoomDevToolActivity
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore
import im.vector.app.features.media.BigImageViewerActivity
import unnamed.PickerItem

/**
 * A room's profile. The room's name and alias head the screen in the action bar, and again with its
 * avatar in the header above the list (a tap on the avatar shows it full screen); the list leads to
 * the room's other screens, which the activity opens through the shared action view model.
 */
class RoomProfileFragment(
        private val roomProfileController: RoomProfileController,
        private val avatarRenderer: AvatarRenderer,
        private val roomDetailPendingActionStore: RoomDetailPendingActionStore,
        val roomProfileViewModelFactory: RoomProfileViewModel.Factory
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        RoomProfileController.Callback {

    private lateinit var roomProfileSharedActionViewModel: RoomProfileSharedActionViewModel
    private val roomProfileViewModel: RoomProfileViewModel by fragmentViewModel()
    private lateinit var header: ViewStubRoomProfileHeaderBinding

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomProfileSharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[RoomProfileSharedActionViewModel::class.java]
        views.waitingView.statusText.setText(R.string.please_wait)
        views.waitingView.root.visibility = View.GONE
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomProfileController.adapter
        val headerView = layoutInflater.inflate(R.layout.view_stub_room_profile_header, views.recyclerView.parent as ViewGroup, false)
        (views.recyclerView.parent as ViewGroup).addView(headerView, 0)
        header = ViewStubRoomProfileHeaderBinding(headerView as ConstraintLayout,
                ViewCompat.requireViewById(headerView, R.id.name), ViewCompat.requireViewById(headerView, R.id.avatar),
                ViewCompat.requireViewById(headerView, R.id.shield), ViewCompat.requireViewById(headerView, R.id.alias),
                ViewCompat.requireViewById(headerView, R.id.presence), ViewCompat.requireViewById(headerView, R.id.badge))
        roomProfileController.callback = this
        roomProfileViewModel.observeViewEvents {
            when (it) {
                is RoomProfileViewEvents.Loading         -> {
                    views.waitingView.statusText.text = it.message ?: getString(R.string.please_wait)
                    views.waitingView.root.visibility = View.VISIBLE
                }
                is RoomProfileViewEvents.Failure         -> {
                    views.waitingView.root.visibility = View.GONE
                    AlertDialog.Builder(requireActivity())
                            .setTitle(R.string.dialog_title_error)
                            .setMessage(it.throwable.localizedMessage)
                            .setPositiveButton(R.string.ok, null)
                            .show()
                }
                RoomProfileViewEvents.OnLeaveRoomSuccess -> {
                    // A pending action was meant for the room's screen, which the user has left.
                    roomDetailPendingActionStore.data = null
                    requireActivity().finish()
                }
                is RoomProfileViewEvents.OnShortcutReady ->
                    ShortcutManagerCompat.requestPinShortcut(requireContext(), it.shortcutInfo, null)
            }
        }
    }

    override fun onDestroyView() {
        roomProfileController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(roomProfileViewModel) { state ->
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar
        when (val summary = state.roomSummary) {
            is Success -> {
                val roomSummary = summary()
                val matrixItem = PickerItem.RoomItem(roomSummary.roomId, roomSummary.displayName, roomSummary.avatarUrl)
                actionBar?.title = roomSummary.displayName
                actionBar?.subtitle = roomSummary.canonicalAlias
                header.name.text = roomSummary.displayName
                header.alias.text = roomSummary.canonicalAlias
                avatarRenderer.render(matrixItem, header.avatar)
                header.avatar.setOnClickListener {
                    roomSummary.avatarUrl.takeIf { it.isNotEmpty() }?.let {
                        startActivity(BigImageViewerActivity.newIntent(requireContext(), roomSummary.displayName, it))
                    }
                }
            }
            is Fail    -> actionBar?.title = summary.error.localizedMessage
            else       -> Unit
        }
        roomProfileController.setData(state)
    }

    override fun onSettingsClicked() = roomProfileSharedActionViewModel.post(RoomProfileSharedAction.OpenRoomSettings)

    override fun onMemberListClicked() = roomProfileSharedActionViewModel.post(RoomProfileSharedAction.OpenRoomMembers)

    override fun onBannedMemberListClicked() = roomProfileSharedActionViewModel.post(RoomProfileSharedAction.OpenBannedRoomMembers)

    override fun onUploadsClicked() = roomProfileSharedActionViewModel.post(RoomProfileSharedAction.OpenRoomUploads)

    override fun onRoomAliasesClicked() = roomProfileSharedActionViewModel.post(RoomProfileSharedAction.OpenRoomAliasesSettings)

    override fun onRoomPermissionsClicked() = roomProfileSharedActionViewModel.post(RoomProfileSharedAction.OpenRoomPermissionsSettings)

    override fun onRoomDevToolsClicked() = withState(roomProfileViewModel) {
        startActivity(RoomDevToolActivity.intent(requireContext(), it.roomId))
    }

    override fun createShortcut() = roomProfileViewModel.handle(RoomProfileAction.CreateShortcut)

    override fun onLeaveRoomClicked() {
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.room_participants_leave_prompt_title)
                .setMessage(R.string.room_participants_leave_prompt_msg)
                .setPositiveButton(R.string.leave) { _, _ -> roomProfileViewModel.handle(RoomProfileAction.LeaveRoom) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }
}
