package im.vector.app.features.roomprofile

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.profiles.ProfileActionItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.features.home.ShortcutCreator
import im.vector.app.features.settings.VectorPreferences

/**
 * The rows of a room profile: the topic, the encryption state, then the screens about the room
 * (settings, members, uploads, addresses, permissions) and the actions on it (shortcut, leave).
 */
class RoomProfileController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val vectorPreferences: VectorPreferences,
        private val shortcutCreator: ShortcutCreator
) : TypedEpoxyController<RoomProfileViewState>() {

    interface Callback {
        fun onSettingsClicked()
        fun onMemberListClicked()
        fun onBannedMemberListClicked()
        fun onUploadsClicked()
        fun onRoomAliasesClicked()
        fun onRoomPermissionsClicked()
        fun onRoomDevToolsClicked()
        fun createShortcut()
        fun onLeaveRoomClicked()
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomProfileViewState?) {
        val roomSummary = data?.roomSummary?.invoke() ?: return

        if (roomSummary.topic.isNotEmpty()) {
            ProfileSectionItem_()
                    .id("section_topic")
                    .title(stringProvider.getString(R.string.room_settings_topic))
                    .addTo(this)
            GenericFooterItem_()
                    .id("topic")
                    .text(roomSummary.topic)
                    .addTo(this)
        }

        ProfileSectionItem_()
                .id("section_security")
                .title(stringProvider.getString(R.string.room_profile_section_security))
                .addTo(this)
        GenericFooterItem_()
                .id("encryption")
                .text(stringProvider.getString(
                        if (roomSummary.isEncrypted) R.string.room_profile_encrypted_subtitle else R.string.room_profile_not_encrypted_subtitle))
                .textColor(colorProvider.getColorFromAttribute(R.attr.colorOnSurface))
                .addTo(this)

        ProfileSectionItem_()
                .id("section_more")
                .title(stringProvider.getString(R.string.room_profile_section_more))
                .addTo(this)
        action("settings", stringProvider.getString(R.string.room_profile_section_more_settings), R.drawable.ic_room_profile_settings) {
            callback?.onSettingsClicked()
        }
        val memberCount = (roomSummary.joinedMembersCount ?: 0) + (roomSummary.invitedMembersCount ?: 0)
        action("members", stringProvider.getQuantityString(R.plurals.room_profile_section_more_member_list, memberCount, memberCount), R.drawable.ic_room_profile_member_list) {
            callback?.onMemberListClicked()
        }
        action("banned", stringProvider.getString(R.string.room_settings_banned_users_title), R.drawable.ic_room_profile_member_list) {
            callback?.onBannedMemberListClicked()
        }
        action("uploads", stringProvider.getString(R.string.room_profile_section_more_uploads), R.drawable.ic_room_profile_uploads) {
            callback?.onUploadsClicked()
        }
        if (vectorPreferences.developerMode()) {
            action("aliases", stringProvider.getString(R.string.room_settings_alias_title), R.drawable.ic_room_profile_settings) {
                callback?.onRoomAliasesClicked()
            }
            action("permissions", stringProvider.getString(R.string.room_settings_permissions_title), R.drawable.ic_room_profile_settings) {
                callback?.onRoomPermissionsClicked()
            }
            action("devtools", stringProvider.getString(R.string.dev_tools_menu_name), R.drawable.ic_room_profile_settings) {
                callback?.onRoomDevToolsClicked()
            }
        }
        if (shortcutCreator.canCreateShortcut()) {
            action("shortcut", stringProvider.getString(R.string.room_settings_add_homescreen_shortcut), R.drawable.ic_add_to_home_screen) {
                callback?.createShortcut()
            }
        }
        ProfileActionItem_()
                .id("leave")
                .title(stringProvider.getString(if (roomSummary.isDirect) R.string.direct_room_profile_section_more_leave else R.string.room_profile_section_more_leave))
                .iconRes(R.drawable.ic_room_actions_leave)
                .destructive(true)
                .listener { callback?.onLeaveRoomClicked() }
                .addTo(this)
    }

    private fun action(id: String, title: String, iconRes: Int, onClick: () -> Unit) {
        ProfileActionItem_()
                .id(id)
                .title(title)
                .iconRes(iconRes)
                .listener { onClick() }
                .addTo(this)
    }
}
