package im.vector.app.features.home.room.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetTombstoneJoinBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * Offers to join the room that replaced an upgraded one ([ARG_REPLACEMENT_ROOM_ID]); the join goes
 * through the session, a failure is shown on the button with a retry.
 */
class JoinReplacementRoomBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetTombstoneJoinBinding>() {

    // Set by JoinReplacementRoomBottomSheet_MembersInjector.
    lateinit var errorFormatter: ErrorFormatter

    private val replacementRoomId: String
        get() = requireArguments().getString(Mavericks.KEY_ARG)
                ?: throw IllegalArgumentException("JoinReplacementRoomBottomSheet needs the replacement room id")

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetTombstoneJoinBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_tombstone_join, container, false) as LinearLayout
        return BottomSheetTombstoneJoinBinding(root, root.findViewById<TextView>(R.id.descriptionText), root.findViewById<ButtonStateView>(R.id.joinButton))
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.descriptionText.setText(R.string.join_replacement_room_description)
        views.joinButton.text = getString(R.string.join_replacement_room_join)
        views.joinButton.callback = object : ButtonStateView.Callback {
            override fun onButtonClicked() = joinReplacementRoom()

            override fun onRetryClicked() = joinReplacementRoom()
        }
    }

    private fun joinReplacementRoom() {
        val session = (requireActivity() as AldatiaChatBaseActivity).mActiveSessionHolder.getSafeActiveSession() ?: return
        views.joinButton.render(ButtonStateView.State.Loading)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                session.joinRoom(replacementRoomId)
                views.joinButton.render(ButtonStateView.State.Loaded)
                dismiss()
            } catch (failure: Throwable) {
                views.joinButton.render(ButtonStateView.State.Error)
                views.descriptionText.text = errorFormatter.toHumanReadable(failure)
            }
        }
    }

    companion object {
        fun newInstance(replacementRoomId: String): JoinReplacementRoomBottomSheet {
            return JoinReplacementRoomBottomSheet().apply {
                arguments = Bundle().apply { putString(Mavericks.KEY_ARG, replacementRoomId) }
            }
        }
    }
}
