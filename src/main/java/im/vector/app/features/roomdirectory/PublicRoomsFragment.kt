package im.vector.app.features.roomdirectory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentPublicRoomsBinding
import com.google.android.material.appbar.MaterialToolbar
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.permalink.PermalinkHandler
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoom
import unnamed.JoinState

/**
 * The room directory's search: a room address or id typed here can be joined, a link to a room
 * is opened. Rooms cannot be created from here, as the chat SDK creates direct chats only.
 */
class PublicRoomsFragment(
        private val publicRoomsController: PublicRoomsController,
        private val permalinkHandler: PermalinkHandler,
        private val session: Session
) : VectorBaseFragment<FragmentPublicRoomsBinding>(), PublicRoomsController.Callback {

    private val viewModel: RoomDirectoryViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPublicRoomsBinding {
        val root = inflater.inflate(R.layout.fragment_public_rooms, container, false) as CoordinatorLayout
        return FragmentPublicRoomsBinding(
                root,
                root.findViewById<CoordinatorLayout>(R.id.container),
                root.findViewById<Button>(R.id.createRoomButton),
                root.findViewById<SearchView>(R.id.searchView),
                root.findViewById<RecyclerView>(R.id.recyclerView),
                root.findViewById<MaterialToolbar>(R.id.toolbar)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar)
        views.createRoomButton.isVisible = false
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = publicRoomsController.adapter
        publicRoomsController.callback = this
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A link to a room goes to the permalink handler; an address waits for the tap on its row.
                return permalinkHandler.launch(requireContext(), query.trim())
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(RoomDirectoryAction.FilterWith(newText))
                return true
            }
        })
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomDirectoryViewEvents.OpenRoom -> openRoom(event.roomId)
                is RoomDirectoryViewEvents.Failure  -> Unit // shown in the list
            }
        }
    }

    override fun onDestroyView() {
        publicRoomsController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        publicRoomsController.setData(state)
    }

    override fun onUnknownRoomClicked(roomIdOrAlias: String) {
        // A room id the user is already in opens without joining again.
        if (session.getRoom(roomIdOrAlias) != null) {
            openRoom(roomIdOrAlias)
        } else {
            viewModel.handle(RoomDirectoryAction.JoinRoom(roomIdOrAlias))
        }
    }

    override fun onPublicRoomClicked(publicRoom: PublicRoom, joinState: JoinState?) {
        if (joinState is JoinState.Joined || session.getRoom(publicRoom.roomId) != null) {
            openRoom(publicRoom.roomId)
        } else {
            onPublicRoomJoin(publicRoom)
        }
    }

    override fun onPublicRoomJoin(publicRoom: PublicRoom) {
        viewModel.handle(RoomDirectoryAction.JoinRoom(publicRoom.roomId))
    }

    private fun openRoom(roomId: String) {
        Toast.makeText(requireContext(), R.string.room_directory_opening, Toast.LENGTH_SHORT).show()
        startActivity(RoomDetailActivity.newIntent(requireContext(), RoomDetailArgs(roomId)))
        requireActivity().finish()
    }
}
