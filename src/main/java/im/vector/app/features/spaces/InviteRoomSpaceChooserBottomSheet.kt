package im.vector.app.features.spaces

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.BottomSheetSpaceInviteBinding
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment

/**
 * Inviting people to a room of a space: asks whether they are invited to the whole space or to the
 * room only. The choice goes to the parent fragment or the activity, whichever is the
 * [InteractionListener].
 */
class InviteRoomSpaceChooserBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetSpaceInviteBinding>() {

    interface InteractionListener {
        fun inviteToSpace(spaceId: String)
        fun inviteToRoom(roomId: String)
    }

    lateinit var activeSessionHolder: ActiveSessionHolder

    private val spaceId: String
        get() = requireArguments().getString(ARG_SPACE_ID)!!

    private val roomId: String
        get() = requireArguments().getString(ARG_ROOM_ID)!!

    private val interactionListener: InteractionListener?
        get() = parentFragment as? InteractionListener ?: activity as? InteractionListener

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetSpaceInviteBinding {
        val root = inflater.inflate(R.layout.bottom_sheet_space_invite, container, false) as LinearLayout
        return BottomSheetSpaceInviteBinding(
                root,
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.firstButton),
                root.findViewById(R.id.secondButton),
                root.findViewById(R.id.thirdButton)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val session = activeSessionHolder.getActiveSession()
        val spaceName = session.getRoomMember(spaceId)?.displayName?.takeIf { it.isNotEmpty() } ?: spaceId
        val roomName = session.getRoomMember(roomId)?.displayName?.takeIf { it.isNotEmpty() } ?: roomId
        views.titleText.text = getString(R.string.invite_room_space_chooser_title, roomName)
        views.descriptionText.visibility = View.GONE
        views.firstButton.setTitle(getString(R.string.invite_room_space_chooser_to_space, spaceName))
        views.firstButton.setSubTitle(getString(R.string.invite_room_space_chooser_to_space_description, roomName))
        views.firstButton.setOnClickListener {
            interactionListener?.inviteToSpace(spaceId)
            dismiss()
        }
        views.secondButton.setTitle(getString(R.string.invite_room_space_chooser_to_room))
        views.secondButton.setSubTitle(getString(R.string.invite_room_space_chooser_to_room_description, roomName))
        views.secondButton.setOnClickListener {
            interactionListener?.inviteToRoom(roomId)
            dismiss()
        }
        views.thirdButton.visibility = View.GONE
    }

    companion object {
        private const val ARG_SPACE_ID = "space_id"
        private const val ARG_ROOM_ID = "room_id"

        fun newInstance(spaceId: String, roomId: String): InviteRoomSpaceChooserBottomSheet {
            return InviteRoomSpaceChooserBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_SPACE_ID, spaceId)
                    putString(ARG_ROOM_ID, roomId)
                }
            }
        }
    }
}
