package im.vector.app.features.roomdirectory.roompreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import unnamed.PickerItem

/**
 * A room the user is not in, shown with what is known of it (no timeline preview) and a button to
 * join it. Once joined, the screen closes.
 */
class RoomPreviewNoPreviewFragment(
        val roomPreviewViewModelFactory: RoomPreviewViewModel.Factory,
        private val avatarRenderer: AvatarRenderer
) : VectorBaseFragment<ViewBinding>() {

    private val roomPreviewViewModel: RoomPreviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_room_preview_no_preview, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val joinButton = view.findViewById<ButtonStateView>(R.id.roomPreviewNoPreviewJoin)
        joinButton.text = getString(R.string.room_preview_join)
        joinButton.callback = object : ButtonStateView.Callback {
            override fun onButtonClicked() = roomPreviewViewModel.handle(RoomPreviewAction.Join)

            override fun onRetryClicked() = roomPreviewViewModel.handle(RoomPreviewAction.Join)
        }
    }

    override fun invalidate() = withState(roomPreviewViewModel) { state ->
        val root = views.root
        val name = state.roomName ?: state.roomAlias ?: state.roomId
        avatarRenderer.render(PickerItem.RoomItem(state.roomId, name, state.avatarUrl), root.findViewById<ImageView>(R.id.roomPreviewNoPreviewAvatar))
        root.findViewById<TextView>(R.id.roomPreviewNoPreviewName).text = name
        root.findViewById<TextView>(R.id.roomPreviewNoPreviewTopic).apply {
            text = state.roomTopic
            visibility = if (state.roomTopic.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val error = root.findViewById<TextView>(R.id.roomPreviewNoPreviewError)
        val joinButton = root.findViewById<ButtonStateView>(R.id.roomPreviewNoPreviewJoin)
        error.visibility = View.GONE
        when (val joinState = state.joinState) {
            is Loading -> joinButton.render(ButtonStateView.State.Loading)
            is Success -> {
                joinButton.render(ButtonStateView.State.Loaded)
                requireActivity().finish()
            }
            is Fail    -> {
                joinButton.render(ButtonStateView.State.Error)
                error.visibility = View.VISIBLE
                error.text = joinState.error.localizedMessage
            }
            else       -> joinButton.render(ButtonStateView.State.Button)
        }
    }
}
