package im.vector.app.features.roomprofile.settings.joinrule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedActions
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * The join rules of a room, the first screen of RoomJoinRuleActivity.
 */
class RoomJoinRuleFragment(
        private val controller: RoomJoinRuleAdvancedController,
        avatarRenderer: AvatarRenderer
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        RoomJoinRuleAdvancedController.InteractionListener {

    private val viewModel: RoomJoinRuleChooseRestrictedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        controller.interactionListener = this
    }

    override fun onDestroyView() {
        controller.interactionListener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun didSelectRule(rule: RoomJoinRules) {
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.SelectJoinRule(rule))
    }

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }
}
