package im.vector.app.features.roomprofile.banned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import kotlinx.coroutines.flow.collect
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

/**
 * The users banned from a room, opened from its profile.
 */
class RoomBannedMemberListFragment(
        val viewModelFactory: RoomBannedMemberListViewModel.Factory,
        private val roomMemberListController: RoomBannedMemberListController,
        avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), RoomBannedMemberListController.Callback {

    private val viewModel: RoomBannedMemberListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomMemberListController.adapter
        roomMemberListController.callback = this
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is RoomBannedMemberListViewEvents.Failure ->
                        Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onUnbanClicked(member: RoomMemberSummary) {
        AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.room_banned_member_unban_prompt, member.displayName ?: member.userId))
                .setPositiveButton(R.string.room_banned_member_unban) { _, _ -> viewModel.handle(RoomBannedMemberListAction.Unban(member.userId)) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun onDestroyView() {
        roomMemberListController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        roomMemberListController.setData(state)
        requireActivity().title = getString(R.string.room_settings_banned_users_title)
    }
}
