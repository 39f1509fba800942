package im.vector.app.features.roomprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore
import unnamed.PickerItem

/**
 * A room's profile. The room's name, alias and avatar head the screen in the action bar; the list
 * leads to the room's other screens, which the activity opens through the shared action view model.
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

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomProfileSharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[RoomProfileSharedActionViewModel::class.java]
        views.waitingView.statusText.setText(R.string.please_wait)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomProfileController.adapter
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
                actionBar?.setDisplayShowHomeEnabled(true)
                actionBar?.setLogo(avatarRenderer.getPlaceholderDrawable(matrixItem))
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
