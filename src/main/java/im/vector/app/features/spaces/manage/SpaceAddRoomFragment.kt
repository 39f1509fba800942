package im.vector.app.features.spaces.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseFragment
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Rooms, spaces and direct chats to add to a space, in sections with a search field, and save.
 */
class SpaceAddRoomFragment(
        private val spaceEpoxyController: AddRoomListController,
        private val roomEpoxyController: AddRoomListController,
        private val dmEpoxyController: AddRoomListController,
        val viewModelFactory: SpaceAddRoomsViewModel.Factory
) : VectorBaseFragment<ViewBinding>(), AddRoomListController.Listener {

    private val viewModel: SpaceAddRoomsViewModel by fragmentViewModel()
    private val sharedViewModel: SpaceManageSharedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_space_manage_rooms, container, false)
        return ViewBinding { root }
    }

    private val recyclerView: RecyclerView
        get() = views.root.findViewById(R.id.spaceManageList)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spaceEpoxyController.sectionName = getString(R.string.space_add_section_spaces)
        roomEpoxyController.sectionName = getString(R.string.space_add_section_rooms)
        dmEpoxyController.sectionName = getString(R.string.space_add_section_direct)
        listOf(spaceEpoxyController, roomEpoxyController, dmEpoxyController).forEach { it.listener = this }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = ConcatAdapter(spaceEpoxyController.adapter, roomEpoxyController.adapter, dmEpoxyController.adapter)
        view.findViewById<EditText>(R.id.spaceManageSearch).apply {
            setHint(R.string.space_manage_search)
            doAfterTextChanged { viewModel.handle(SpaceAddRoomActions.UpdateFilter(it?.toString().orEmpty())) }
        }
        view.findViewById<Button>(R.id.spaceManageAction).apply {
            setText(R.string.space_add_save)
            setOnClickListener { viewModel.handle(SpaceAddRoomActions.Save) }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                SpaceAddRoomsViewEvents.SaveOK        -> sharedViewModel.handle(SpaceManagedSharedAction.ManageRooms)
                is SpaceAddRoomsViewEvents.SaveFailed -> Toast.makeText(requireContext(), event.reason.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        listOf(spaceEpoxyController, roomEpoxyController, dmEpoxyController).forEach { it.listener = null }
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        sharedViewModel.handle(if (state.spaceUpdatableState is Loading) SpaceManagedSharedAction.ShowLoading else SpaceManagedSharedAction.HideLoading)
        listOf(spaceEpoxyController, roomEpoxyController, dmEpoxyController).forEach { it.filter = state.currentFilter }
        spaceEpoxyController.selection = state.selectionList
        roomEpoxyController.selection = state.selectionList
        dmEpoxyController.selection = state.selectionList
        spaceEpoxyController.setData(state.spaces)
        roomEpoxyController.setData(state.rooms)
        dmEpoxyController.setData(state.directRooms)
        views.root.findViewById<Button>(R.id.spaceManageAction).isEnabled = state.selectionList.containsValue(true)
    }

    override fun onItemSelected(roomSummary: RoomSummary) = viewModel.handle(SpaceAddRoomActions.ToggleSelection(roomSummary))
}
