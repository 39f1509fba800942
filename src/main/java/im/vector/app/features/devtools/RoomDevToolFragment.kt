package im.vector.app.features.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.OnBackPressed
import im.vector.app.core.platform.VectorBaseFragment

/**
 * The first step of the room developer tools, listing what they do.
 */
class RoomDevToolFragment(
        private val epoxyController: RoomDevToolRootController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(), DevToolsInteractionListener, OnBackPressed {

    private val sharedViewModel: RoomDevToolViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.interactionListener = this
    }

    override fun onDestroyView() {
        epoxyController.interactionListener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun processAction(action: RoomDevToolAction) {
        sharedViewModel.handle(action)
    }

    override fun onBackPressed(toolbarButton: Boolean): Boolean {
        sharedViewModel.handle(RoomDevToolAction.OnBackPressed)
        return true
    }
}
