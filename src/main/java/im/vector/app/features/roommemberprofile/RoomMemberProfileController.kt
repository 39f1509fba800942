package im.vector.app.features.roommemberprofile

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.profiles.ProfileActionItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session

/**
 * The rows of a member profile: the room section (mention, read receipt) when the user is a member
 * of the room the profile is shown from, then direct message and ignore for anyone but oneself.
 */
class RoomMemberProfileController(
        private val stringProvider: StringProvider,
        private val session: Session
) : TypedEpoxyController<RoomMemberProfileViewState>() {

    interface Callback {
        fun onMentionClicked()
        fun onJumpToReadReceiptClicked()
        fun onOpenDmClicked()
        fun onIgnoreClicked()
        fun onShowDeviceListClicked()
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomMemberProfileViewState?) {
        val state = data ?: return
        val userItem = state.userMatrixItem() ?: return
        val roomId = state.roomId
        if (state.showAsMember && roomId != null) {
            val roomName = session.getRoom(roomId)?.roomSummary()?.displayName
            ProfileSectionItem_()
                    .id("section_room")
                    .title(roomName?.takeIf { it.isNotEmpty() }
                            ?.let { stringProvider.getString(R.string.room_member_profile_section_in_room, it) }
                            ?: stringProvider.getString(R.string.room_member_profile_section_room))
                    .addTo(this)
            if (!state.isMine) {
                ProfileActionItem_()
                        .id("mention")
                        .title(stringProvider.getString(R.string.room_participants_action_mention))
                        .iconRes(R.drawable.ic_mention)
                        .listener { callback?.onMentionClicked() }
                        .addTo(this)
            }
            ProfileActionItem_()
                    .id("read_receipt")
                    .title(stringProvider.getString(R.string.room_member_jump_to_read_receipt))
                    .iconRes(R.drawable.ic_read_receipt)
                    .listener { callback?.onJumpToReadReceiptClicked() }
                    .addTo(this)
        }
        if (state.isMine) {
            return
        }
        ProfileSectionItem_()
                .id("section_security")
                .title(stringProvider.getString(R.string.room_member_profile_section_security))
                .addTo(this)
        ProfileActionItem_()
                .id("sessions")
                .title(stringProvider.getString(R.string.room_member_profile_sessions))
                .iconRes(R.drawable.ic_info_circle)
                .listener { callback?.onShowDeviceListClicked() }
                .addTo(this)
        ProfileSectionItem_()
                .id("section_options")
                .title(stringProvider.getString(R.string.room_member_profile_section_options))
                .addTo(this)
        ProfileActionItem_()
                .id("direct")
                .title(stringProvider.getString(R.string.room_member_open_or_create_dm))
                .subtitle(userItem.id)
                .iconRes(R.drawable.ic_room_actions_direct_chat)
                .listener { callback?.onOpenDmClicked() }
                .addTo(this)
        val isIgnored = state.isIgnored() ?: false
        ProfileActionItem_()
                .id("ignore")
                .title(stringProvider.getString(if (isIgnored) R.string.room_participants_action_unignore_title else R.string.room_participants_action_ignore_title))
                .iconRes(R.drawable.ic_room_actions_ignore)
                .destructive(!isIgnored)
                .listener { callback?.onIgnoreClicked() }
                .addTo(this)
    }
}
