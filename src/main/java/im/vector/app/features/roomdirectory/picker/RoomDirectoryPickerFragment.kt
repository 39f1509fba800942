package im.vector.app.features.roomdirectory.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentRoomDirectoryPickerBinding
import im.vector.app.core.platform.VectorBaseFragment

/**
 * Lets the user pick the room directory to browse. The pick goes back to the fragment that opened
 * this one as the fragment result [REQUEST_KEY].
 */
class RoomDirectoryPickerFragment(
        val roomDirectoryPickerViewModelFactory: RoomDirectoryPickerViewModel.Factory,
        private val roomDirectoryPickerController: RoomDirectoryPickerController
) : VectorBaseFragment<FragmentRoomDirectoryPickerBinding>(), RoomDirectoryPickerController.Callback {

    private val viewModel: RoomDirectoryPickerViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoomDirectoryPickerBinding {
        val root = inflater.inflate(R.layout.fragment_room_directory_picker, container, false) as CoordinatorLayout
        return FragmentRoomDirectoryPickerBinding(root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.toolbar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.setTitle(R.string.room_directory_picker_title)
        setupToolbar(views.toolbar)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomDirectoryPickerController.adapter
        roomDirectoryPickerController.callback = this
    }

    override fun onDestroyView() {
        roomDirectoryPickerController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onRoomDirectoryClicked(roomDirectoryData: RoomDirectoryData) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(
                RESULT_HOME_SERVER to roomDirectoryData.homeServer,
                RESULT_THIRD_PARTY_INSTANCE_ID to roomDirectoryData.thirdPartyInstanceId,
                RESULT_INCLUDE_ALL_NETWORKS to roomDirectoryData.includeAllNetworks
        ))
        parentFragmentManager.popBackStack()
    }

    override fun retry() {
        viewModel.handle(RoomDirectoryPickerAction.Retry)
    }

    override fun invalidate() = withState(viewModel) { state ->
        roomDirectoryPickerController.setData(state)
    }

    companion object {
        const val REQUEST_KEY = "room_directory_picker"
        const val RESULT_HOME_SERVER = "home_server"
        const val RESULT_THIRD_PARTY_INSTANCE_ID = "third_party_instance_id"
        const val RESULT_INCLUDE_ALL_NETWORKS = "include_all_networks"
    }
}
