package im.vector.app.features.roomprofile.permissions

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.profiles.ProfileActionItem_
import im.vector.app.core.epoxy.profiles.ProfileSectionItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_

/**
 * The power levels of a room: the users with a level of their own, then the level each action
 * needs, named by [roleFormatter]; a click on an action's level tells [callback].
 */
class RoomPermissionsController(
        private val stringProvider: StringProvider,
        private val roleFormatter: RoleFormatter
) : TypedEpoxyController<RoomPermissionsViewState>() {

    interface Callback {
        fun onLevelClicked(key: String, titleRes: Int)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomPermissionsViewState?) {
        val state = data ?: return
        (state.powerLevels as? Fail)?.let {
            GenericFooterItem_()
                    .id("error")
                    .text(it.error.localizedMessage)
                    .addTo(this)
            return
        }
        val powerLevels = state.powerLevels() ?: return
        val usersDefault = powerLevels.usersDefault ?: RoleFormatter.DEFAULT
        ProfileSectionItem_()
                .id("roles")
                .title(stringProvider.getString(R.string.room_permissions_section_roles))
                .addTo(this)
        powerLevels.users.orEmpty().entries
                .sortedByDescending { it.value }
                .forEach { (userId, level) ->
                    ProfileActionItem_()
                            .id("user_$userId")
                            .title(userId)
                            .subtitle(roleFormatter.format(level, usersDefault))
                            .addTo(this)
                }
        ProfileSectionItem_()
                .id("permissions")
                .title(stringProvider.getString(R.string.room_permissions_section_permissions))
                .addTo(this)
        level("users_default", R.string.room_permissions_default_role, usersDefault, usersDefault)
        level("events_default", R.string.room_permissions_send_messages, powerLevels.eventsDefault ?: 0, usersDefault)
        level("invite", R.string.room_permissions_invite, powerLevels.invite ?: 0, usersDefault)
        level("kick", R.string.room_permissions_kick, powerLevels.kick ?: RoleFormatter.MODERATOR, usersDefault)
        level("ban", R.string.room_permissions_ban, powerLevels.ban ?: RoleFormatter.MODERATOR, usersDefault)
        level("redact", R.string.room_permissions_redact, powerLevels.redact ?: RoleFormatter.MODERATOR, usersDefault)
        level("state_default", R.string.room_permissions_change_settings, powerLevels.stateDefault ?: RoleFormatter.MODERATOR, usersDefault)
    }

    /** The row of the action of m.room.power_levels key [key]. */
    private fun level(key: String, titleRes: Int, powerLevel: Int, usersDefault: Int) {
        val host = this
        ProfileActionItem_()
                .id(key)
                .title(stringProvider.getString(titleRes))
                .subtitle(roleFormatter.format(powerLevel, usersDefault))
                .listener { host.callback?.onLevelClicked(key, titleRes) }
                .addTo(this)
    }
}
