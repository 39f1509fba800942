package im.vector.app.features.roomdirectory.createroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentCreateRoomBinding
import com.aldatia.base_app.databinding.MergeOverlayWaitingViewBinding
import com.google.android.material.appbar.MaterialToolbar
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError

/**
 * The form for a new room. A failed request is explained in a dialog; address errors show under
 * the address field.
 */
class CreateRoomFragment(
        private val createRoomController: CreateRoomController,
        val createRoomViewModelFactory: CreateRoomViewModel.Factory,
        @Suppress("UNUSED_PARAMETER") colorProvider: ColorProvider
) : VectorBaseFragment<FragmentCreateRoomBinding>(), CreateRoomController.Listener {

    private val viewModel: CreateRoomViewModel by fragmentViewModel()

    /** The failure already shown, so a dialog appears once per failure. */
    private var shownFailure: Throwable? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateRoomBinding {
        val root = inflater.inflate(R.layout.fragment_create_room, container, false) as CoordinatorLayout
        return FragmentCreateRoomBinding(
                root,
                root.findViewById<ImageView>(R.id.avatarImage),
                root.findViewById<RecyclerView>(R.id.recyclerView),
                root.findViewById<MaterialToolbar>(R.id.toolbar),
                MergeOverlayWaitingViewBinding.bind(root.findViewById(R.id.waitingView))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar)
        // The SDK sets no room avatar, so none is offered.
        views.avatarImage.isVisible = false
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = createRoomController.adapter
        createRoomController.listener = this
    }

    override fun onDestroyView() {
        createRoomController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onNameChange(newName: String) = viewModel.handle(CreateRoomAction.SetName(newName))

    override fun onTopicChange(newTopic: String) = viewModel.handle(CreateRoomAction.SetTopic(newTopic))

    override fun setIsPublic(isPublic: Boolean) = viewModel.handle(CreateRoomAction.SetIsPublic(isPublic))

    override fun setAliasLocalPart(aliasLocalPart: String) = viewModel.handle(CreateRoomAction.SetRoomAliasLocalPart(aliasLocalPart))

    override fun setIsEncrypted(isEncrypted: Boolean) = viewModel.handle(CreateRoomAction.SetIsEncrypted(isEncrypted))

    override fun submit() = viewModel.handle(CreateRoomAction.Create)

    override fun invalidate() = withState(viewModel) { state ->
        views.waitingView.root.isVisible = state.asyncCreateRoomRequest is Loading
        val request = state.asyncCreateRoomRequest
        if (request is Fail && request.error !is RoomAliasError && request.error !== shownFailure) {
            shownFailure = request.error
            AlertDialog.Builder(requireContext())
                    .setMessage(request.error.localizedMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
        if (request is Success) {
            // The new room opens in place of this screen.
            startActivity(RoomDetailActivity.newIntent(requireContext(), RoomDetailArgs(request())))
            requireActivity().finish()
            return@withState
        }
        createRoomController.setData(state)
    }
}
