package im.vector.app.features.spaces.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseFragment

/**
 * The rooms of a space, searchable and selectable, with a button to add more rooms.
 */
class SpaceManageRoomsFragment(
        val viewModelFactory: SpaceManageRoomsViewModel.Factory,
        private val epoxyController: SpaceManageRoomsController
) : VectorBaseFragment<ViewBinding>(), SpaceManageRoomsController.Listener {

    private val viewModel: SpaceManageRoomsViewModel by fragmentViewModel()
    private val sharedViewModel: SpaceManageSharedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_space_manage_rooms, container, false)
        return ViewBinding { root }
    }

    private val recyclerView: RecyclerView
        get() = views.root.findViewById(R.id.spaceManageList)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
        view.findViewById<EditText>(R.id.spaceManageSearch).apply {
            setHint(R.string.space_manage_search)
            doAfterTextChanged { viewModel.handle(SpaceManageRoomViewAction.UpdateFilter(it?.toString().orEmpty())) }
        }
        viewModel.observeViewEvents { event ->
            when (event) {
                is SpaceManageRoomViewEvents.ShowError -> Toast.makeText(requireContext(), event.throwable.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        epoxyController.listener = null
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        epoxyController.setData(state)
        // With rooms selected the button takes them out of the space, else it adds rooms.
        with(views.root.findViewById<Button>(R.id.spaceManageAction)) {
            setText(if (state.selectedRooms.isEmpty()) R.string.space_add_rooms else R.string.space_remove_rooms)
            setOnClickListener {
                if (state.selectedRooms.isEmpty()) sharedViewModel.handle(SpaceManagedSharedAction.AddRooms)
                else viewModel.handle(SpaceManageRoomViewAction.RemoveSelected)
            }
        }
    }

    override fun toggleSelection(roomId: String) = viewModel.handle(SpaceManageRoomViewAction.ToggleSelection(roomId))

    override fun retry() = viewModel.handle(SpaceManageRoomViewAction.Refresh)
}
