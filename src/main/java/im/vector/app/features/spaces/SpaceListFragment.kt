package im.vector.app.features.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.spaces.invite.SpaceInviteBottomSheet

/**
 * The spaces panel of the chat home. Selecting a space is sent to the view model; creating a space
 * opens [SpaceCreationActivity], the settings of a space open [SpaceSettingsMenuBottomSheet], a space
 * the user is invited to opens [SpaceInviteBottomSheet].
 */
class SpaceListFragment(
        val spaceListViewModelFactory: SpacesListViewModel.Factory,
        private val spaceController: SpaceSummaryController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), SpaceSummaryController.Callback {

    private val viewModel: SpacesListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list shows its own loading row.
        views.waitingView.root.visibility = View.GONE
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = spaceController.adapter
        spaceController.callback = this
        viewModel.observeViewEvents { event ->
            when (event) {
                SpaceListViewEvents.OpenSpaceCreation    -> startActivity(SpaceCreationActivity.newIntent(requireContext()))
                is SpaceListViewEvents.OpenSpaceSettings -> SpaceSettingsMenuBottomSheet.newInstance(event.spaceId)
                        .show(childFragmentManager, "SPACE_SETTINGS")
                is SpaceListViewEvents.SpaceSelected     -> Unit
            }
        }
    }

    override fun onDestroyView() {
        spaceController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        spaceController.setData(state)
    }

    override fun onSpaceSelected(spaceId: String?) = viewModel.handle(SpaceListAction.SelectSpace(spaceId))

    override fun onSpaceSettings(spaceId: String) = viewModel.handle(SpaceListAction.OpenSpaceSettings(spaceId))

    override fun onSpaceInvite(spaceId: String) = SpaceInviteBottomSheet.newInstance(spaceId).show(childFragmentManager, "SPACE_INVITE")

    override fun onToggleExpand(spaceId: String) = viewModel.handle(SpaceListAction.ToggleExpand(spaceId))

    override fun onAddSpace() = viewModel.handle(SpaceListAction.AddSpace)
}
