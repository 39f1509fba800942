package im.vector.app.features.spaces.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.RoomProfileArgs
import im.vector.app.features.roomprofile.settings.RoomSettingsAction
import im.vector.app.features.roomprofile.settings.RoomSettingsViewModel
import im.vector.app.features.roomprofile.settings.RoomSettingsViewState
import im.vector.app.features.roomprofile.settings.promptText
import kotlinx.coroutines.flow.collect

/**
 * The settings of a space. They are read through the room settings view model, which this
 * fragment builds from [viewModelFactory] itself: the view model's Mavericks factory only serves
 * the room settings screen.
 */
class SpaceSettingsFragment(
        private val epoxyController: SpaceSettingsController,
        private val colorProvider: ColorProvider,
        private val viewModelFactory: RoomSettingsViewModel.Factory,
        private val avatarRenderer: AvatarRenderer,
        private val drawableProvider: DrawableProvider
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), SpaceSettingsController.Callback {

    private val viewModelLazy = lazy {
        val args: RoomProfileArgs = requireArguments().getParcelable(Mavericks.KEY_ARG)
                ?: throw IllegalArgumentException("SpaceSettingsFragment needs RoomProfileArgs")
        viewModelFactory.create(RoomSettingsViewState(args))
    }
    private val viewModel: RoomSettingsViewModel by viewModelLazy
    private val sharedViewModel: SpaceManageSharedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.callback = this
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect { state ->
                epoxyController.setData(state)
                requireActivity().title = state.roomSummary()?.displayName ?: getString(R.string.space_settings)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.handle(RoomSettingsAction.Refresh)
    }

    override fun onDestroyView() {
        epoxyController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (viewModelLazy.isInitialized()) {
            viewModel.onCleared()
        }
        super.onDestroy()
    }

    override fun onNameClicked() = withState(viewModel) { state ->
        val summary = state.roomSummary() ?: return@withState
        promptText(R.string.room_settings_name_label, summary.name) { viewModel.handle(RoomSettingsAction.SetRoomName(it)) }
    }

    override fun onTopicClicked() = withState(viewModel) { state ->
        val summary = state.roomSummary() ?: return@withState
        promptText(R.string.room_settings_topic, summary.topic) { viewModel.handle(RoomSettingsAction.SetRoomTopic(it)) }
    }

    override fun onManageRooms() = sharedViewModel.handle(SpaceManagedSharedAction.ManageRooms)
}
