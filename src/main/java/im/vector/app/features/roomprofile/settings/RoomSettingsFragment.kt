package im.vector.app.features.roomprofile.settings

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
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity

/**
 * The settings of a room, opened from its profile.
 */
class RoomSettingsFragment(
        val viewModelFactory: RoomSettingsViewModel.Factory,
        private val controller: RoomSettingsController,
        colorProvider: ColorProvider,
        avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        RoomSettingsController.Callback {

    private val viewModel: RoomSettingsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.callback = this
    }

    override fun onDestroyView() {
        controller.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.handle(RoomSettingsAction.Refresh)
    }

    override fun onJoinRuleClicked() = withState(viewModel) { state ->
        startActivity(RoomJoinRuleActivity.newIntent(requireContext(), state.roomId))
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
        requireActivity().title = getString(R.string.room_settings_title)
    }
}
