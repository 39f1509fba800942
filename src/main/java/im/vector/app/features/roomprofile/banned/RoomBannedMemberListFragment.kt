package im.vector.app.features.roomprofile.banned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer

/**
 * The users banned from a room, opened from its profile.
 */
class RoomBannedMemberListFragment(
        val viewModelFactory: RoomBannedMemberListViewModel.Factory,
        private val roomMemberListController: RoomBannedMemberListController,
        avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentGenericRecyclerBinding>() {

    private val viewModel: RoomBannedMemberListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomMemberListController.adapter
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        roomMemberListController.setData(state)
        requireActivity().title = getString(R.string.room_settings_banned_users_title)
    }
}
