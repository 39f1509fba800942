package im.vector.app.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseFragment

/**
 * The last step of the space creation: the first rooms, then create.
 */
class CreateSpaceDefaultRoomsFragment(
        private val epoxyController: SpaceDefaultRoomEpoxyController
) : VectorBaseFragment<ViewBinding>(), SpaceDefaultRoomEpoxyController.Listener {

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_space_create_generic_epoxy, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.spaceCreateRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = epoxyController.adapter
        }
        epoxyController.listener = this
        view.findViewById<Button>(R.id.spaceCreateNextButton).apply {
            setText(R.string.create_space_create)
            setOnClickListener { sharedViewModel.handle(CreateSpaceAction.NextFromDefaultRooms) }
        }
    }

    override fun onDestroyView() {
        epoxyController.listener = null
        views.root.findViewById<RecyclerView>(R.id.spaceCreateRecyclerView).adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        epoxyController.setData(state)
        views.root.findViewById<Button>(R.id.spaceCreateNextButton).isEnabled = state.creationResult !is Loading
    }

    override fun onNameChange(index: Int, newName: String) = sharedViewModel.handle(CreateSpaceAction.DefaultRoomNameChanged(index, newName))
}
