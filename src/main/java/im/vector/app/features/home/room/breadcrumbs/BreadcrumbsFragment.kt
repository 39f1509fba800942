package im.vector.app.features.home.room.breadcrumbs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.room.detail.RoomDetailSharedAction
import im.vector.app.features.home.room.detail.RoomDetailSharedActionViewModel

/**
 * The strip of recently visited rooms beside a room's timeline. A click switches the room screen
 * to that room.
 */
class BreadcrumbsFragment(
        private val breadcrumbsController: BreadcrumbsController,
        val breadcrumbsViewModelFactory: BreadcrumbsViewModel.Factory
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        BreadcrumbsController.Listener {

    private lateinit var sharedActionViewModel: RoomDetailSharedActionViewModel
    private val breadcrumbsViewModel: BreadcrumbsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.recyclerView.adapter = breadcrumbsController.adapter
        breadcrumbsController.listener = this
        sharedActionViewModel = (requireActivity() as AldatiaChatBaseActivity).mViewModelProvider[RoomDetailSharedActionViewModel::class.java]
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        breadcrumbsController.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(breadcrumbsViewModel) { state ->
        breadcrumbsController.update(state)
    }

    /**
     * Brings the newest breadcrumb back into view, for when the strip is shown again.
     */
    fun scrollToTop() {
        views.recyclerView.scrollToPosition(0)
    }

    override fun onBreadcrumbClicked(roomId: String) {
        sharedActionViewModel.post(RoomDetailSharedAction.SwitchToRoom(roomId))
    }
}
