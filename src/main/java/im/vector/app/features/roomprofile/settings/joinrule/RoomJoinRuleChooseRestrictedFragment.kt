package im.vector.app.features.roomprofile.settings.joinrule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.settings.joinrule.advanced.ChooseRestrictedController
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedActions
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rooms whose members may join a room with restricted access; tapping one ticks or unticks it.
 * Back tells RoomJoinRuleActivity the choice is done.
 */
class RoomJoinRuleChooseRestrictedFragment(
        private val controller: ChooseRestrictedController,
        avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        ChooseRestrictedController.Listener {

    private val viewModel: RoomJoinRuleChooseRestrictedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.listener = this
    }

    override fun onDestroyView() {
        controller.listener = null
        views.recyclerView.adapter = null
        setFragmentResult(RoomJoinRuleActivity.REQUEST_KEY_CHOOSE_RESTRICTED, Bundle())
        super.onDestroyView()
    }

    override fun onItemSelected(roomSummary: RoomSummary) {
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.ToggleSelection(roomSummary))
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.selectedIds = state.selectedRoomIds
        controller.setData(state.candidates)
    }
}
