package im.vector.app.features.matrixto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentMatrixToRoomSpaceCardBinding
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * The room card of a matrix.to link: the room as far as the session knows it, and the button that
 * opens it, or joins it first.
 */
class MatrixToRoomSpaceFragment(
        private val avatarRenderer: AvatarRenderer,
        private val spaceCardRenderer: SpaceCardRenderer
) : VectorBaseFragment<FragmentMatrixToRoomSpaceCardBinding>() {

    private val sharedViewModel by parentFragmentViewModel(MatrixToBottomSheetViewModel::class)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMatrixToRoomSpaceCardBinding {
        return FragmentMatrixToRoomSpaceCardBinding.bind(inflater.inflate(R.layout.fragment_matrix_to_room_space_card, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cardcustomButton.visibility = View.GONE
        views.cardMainButton.callback = object : ButtonStateView.Callback {
            override fun onButtonClicked() = onMainButtonClicked()

            override fun onRetryClicked() = onMainButtonClicked()
        }
    }

    private fun onMainButtonClicked() = withState(sharedViewModel) { state ->
        val roomSummary = state.roomSummary
        if (roomSummary != null && roomSummary.membership == Membership.JOIN) {
            sharedViewModel.handle(MatrixToAction.OpenRoom(roomSummary.roomId))
        } else {
            sharedViewModel.handle(MatrixToAction.JoinRoom)
        }
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val matrixItem = state.matrixItem() ?: return@withState
        spaceCardRenderer.render(matrixItem, state.roomSummary, views)
        val joined = state.roomSummary?.membership == Membership.JOIN
        views.cardMainButton.text = getString(if (joined) R.string.matrix_to_open_room else R.string.matrix_to_join_room)
        views.cardMainButton.render(if (state.joinRoomState is Loading) ButtonStateView.State.Loading else ButtonStateView.State.Button)
        views.buttonLoading.visibility = View.GONE
    }
}
