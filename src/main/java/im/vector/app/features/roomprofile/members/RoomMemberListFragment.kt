package im.vector.app.features.roomprofile.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.invite.InviteUsersToRoomActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileArgs
import im.vector.app.features.spaces.InviteRoomSpaceChooserBottomSheet
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The members of a room, opened from its profile. Tapping one opens their profile in the room; the
 * menu's invite action opens the screen that invites users to the room (in a room of a space, after
 * [InviteRoomSpaceChooserBottomSheet] asks whether to invite to the space or to the room only).
 */
class RoomMemberListFragment(
        val viewModelFactory: RoomMemberListViewModel.Factory,
        private val roomMemberListController: RoomMemberListController,
        avatarRenderer: AvatarRenderer,
        private val session: Session
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        RoomMemberListController.Callback,
        InviteRoomSpaceChooserBottomSheet.InteractionListener {

    private val viewModel: RoomMemberListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun getMenuRes() = R.menu.menu_invite_users_to_room

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_invite_users_to_room) {
            withState(viewModel) { state ->
                // In a room of a space, the user chooses whether people are invited to the space or to the room only.
                val spaceId = session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                        .firstOrNull { it.roomType == RoomType.SPACE && state.roomId in it.spaceChildIds }?.roomId
                if (spaceId != null) {
                    InviteRoomSpaceChooserBottomSheet.newInstance(spaceId, state.roomId).show(childFragmentManager, "INVITE_CHOOSER")
                } else {
                    inviteToRoom(state.roomId)
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomMemberListController.adapter
        roomMemberListController.callback = this
    }

    override fun onDestroyView() {
        roomMemberListController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.handle(RoomMemberListAction.Refresh)
    }

    override fun inviteToSpace(spaceId: String) = startActivity(InviteUsersToRoomActivity.getIntent(requireContext(), spaceId))

    override fun inviteToRoom(roomId: String) = startActivity(InviteUsersToRoomActivity.getIntent(requireContext(), roomId))

    override fun onRoomMemberClicked(roomMember: RoomMemberSummary) = withState(viewModel) { state ->
        startActivity(RoomMemberProfileActivity.newIntent(requireContext(), RoomMemberProfileArgs(roomMember.userId, state.roomId)))
    }

    override fun invalidate() = withState(viewModel) { state ->
        roomMemberListController.setData(state)
        val roomName = state.roomSummary?.displayName ?: session.getRoom(state.roomId)?.roomSummary()?.displayName
        requireActivity().title = getString(R.string.room_member_list_title, roomName ?: state.roomId)
    }
}
