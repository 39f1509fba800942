package im.vector.app.features.roomprofile.permissions

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import javax.inject.Inject

/**
 * Names a power level by the role it stands for: 100 and above admin, 50 and above moderator, the
 * room's default level for users, any other value as a custom level.
 */
class RoleFormatter @Inject constructor(
        private val stringProvider: StringProvider
) {

    fun format(powerLevel: Int, usersDefault: Int = DEFAULT): String {
        return when {
            powerLevel >= ADMIN       -> stringProvider.getString(R.string.timeline_power_level_admin)
            powerLevel >= MODERATOR   -> stringProvider.getString(R.string.timeline_power_level_moderator)
            powerLevel == usersDefault -> stringProvider.getString(R.string.timeline_power_level_default)
            else                      -> stringProvider.getString(R.string.timeline_power_level_custom, powerLevel)
        }
    }

    companion object {
        const val ADMIN = 100
        const val MODERATOR = 50
        const val DEFAULT = 0
    }
}
