package im.vector.app.features.spaces.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentMatrixToRoomSpaceCardBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.home.room.list.toMatrixItem
import im.vector.app.features.matrixto.SpaceCardRenderer
import im.vector.app.features.permalink.PermalinkHandler
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The card of a space above the list of its rooms; tapping a room joins it, or opens it once
 * joined.
 */
class SpaceDirectoryFragment(
        private val epoxyController: SpaceDirectoryController,
        private val permalinkHandler: PermalinkHandler,
        private val spaceCardRenderer: SpaceCardRenderer,
        private val colorProvider: ColorProvider
) : VectorBaseFragment<ViewBinding>(), SpaceDirectoryController.InteractionListener {

    private val viewModel: SpaceDirectoryViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_space_directory, container, false)
        return ViewBinding { root }
    }

    private val recyclerView: RecyclerView
        get() = views.root.findViewById(R.id.spaceDirectoryList)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
        viewModel.observeViewEvents { event ->
            when (event) {
                is SpaceDirectoryViewEvents.NavigateToRoom -> {
                    if (!permalinkHandler.launch(requireContext(), event.roomId)) {
                        Toast.makeText(requireContext(), R.string.space_explore_open_failed, Toast.LENGTH_SHORT).show()
                    }
                }
                is SpaceDirectoryViewEvents.ShowError      -> Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        epoxyController.listener = null
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val card = FragmentMatrixToRoomSpaceCardBinding.bind(views.root.findViewById(R.id.spaceDirectoryCard))
        val summary = state.spaceSummary
        card.root.visibility = if (summary != null) View.VISIBLE else View.GONE
        if (summary != null) {
            spaceCardRenderer.render(summary.toMatrixItem(), summary, card)
        }
        epoxyController.setData(state)
    }

    override fun onRoomClick(roomSummary: RoomSummary) = viewModel.handle(SpaceDirectoryViewAction.JoinOrOpen(roomSummary))

    override fun retry() = viewModel.handle(SpaceDirectoryViewAction.Retry)
}
