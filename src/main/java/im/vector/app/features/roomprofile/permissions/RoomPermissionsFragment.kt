package im.vector.app.features.roomprofile.permissions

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

/**
 * The power levels of a room, opened from its profile.
 */
class RoomPermissionsFragment(
        val viewModelFactory: RoomPermissionsViewModel.Factory,
        private val controller: RoomPermissionsController,
        avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), RoomPermissionsController.Callback {

    private val viewModel: RoomPermissionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.callback = this
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is RoomPermissionsViewEvents.Failure ->
                        Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /** Offers the roles for the action's level: admin, moderator, default. */
    override fun onLevelClicked(key: String, titleRes: Int) {
        val levels = intArrayOf(RoleFormatter.ADMIN, RoleFormatter.MODERATOR, RoleFormatter.DEFAULT)
        val roles = arrayOf(getString(R.string.timeline_power_level_admin), getString(R.string.timeline_power_level_moderator),
                getString(R.string.timeline_power_level_default))
        AlertDialog.Builder(requireActivity())
                .setTitle(titleRes)
                .setItems(roles) { _, which -> viewModel.handle(RoomPermissionsAction.SetPowerLevel(key, levels[which])) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun onDestroyView() {
        controller.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
        requireActivity().title = getString(R.string.room_settings_permissions_title)
    }
}
